/*
 * Represents the type Decorated T, which unifies only with another decorated type by unifying the
 * wrapped types and mentions a variable when the wrapped type does.
 */
package common;

public class DecoratedTypeRep extends TypeRep {
	private final TypeRep decorated;

	public DecoratedTypeRep(final TypeRep decorated) {
		this.decorated = decorated;
	}

	@Override
	boolean unifyResolved(final TypeRep other) {
		return other instanceof DecoratedTypeRep && unify(decorated, ((DecoratedTypeRep) other).decorated);
	}

	@Override
	boolean mentions(final VarTypeRep v) {
		return decorated.resolve().mentions(v);
	}

	@Override
	public String toString() {
		return "Decorated " + decorated;
	}
}
