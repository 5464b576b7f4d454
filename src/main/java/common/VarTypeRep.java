/*
 * A type variable for unification: resolve follows the chain of bindings to its end, and bind
 * refuses, returning false, any type that already mentions this variable.
 */
package common;

public class VarTypeRep extends TypeRep {
	private TypeRep binding;

	@Override
	TypeRep resolve() {
		return binding == null ? this : binding.resolve();
	}

	boolean bind(final TypeRep t) {
		if (t.mentions(this))
			return false;
		binding = t;
		return true;
	}

	@Override
	boolean unifyResolved(final TypeRep other) {
		return bind(other);
	}

	@Override
	boolean mentions(final VarTypeRep v) {
		return resolve() == v || (binding != null && binding.mentions(v));
	}

	@Override
	public String toString() {
		return binding == null ? "a" + Integer.toHexString(System.identityHashCode(this)) : binding.toString();
	}
}
