package common;

/** A run-time type, unified destructively (type variables bind on first unification). */
public abstract class TypeRep {
	/** This type with bound variables followed. */
	TypeRep resolve() {
		return this;
	}

	abstract boolean unifyResolved(TypeRep other);

	/**
	 * A type without parts mentions no variable.
	 */
	boolean mentions(final VarTypeRep v) {
		return false;
	}

	public static boolean unify(final TypeRep expected, final TypeRep actual) {
		final TypeRep a = expected.resolve(), b = actual.resolve();
		// Identical resolved types unify without work. This also keeps a variable from binding to
		// itself.
		if (a == b)
			return true;
		// A variable binds on either side, with the expected side tried first.
		if (a instanceof VarTypeRep)
			return ((VarTypeRep) a).bind(b);
		if (b instanceof VarTypeRep)
			return ((VarTypeRep) b).bind(a);
		return a.unifyResolved(b);
	}
}
