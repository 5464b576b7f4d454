package common;

/** A named type constructor such as Integer, [] or silver:core:Maybe. */
public class BaseTypeRep extends TypeRep {
	private final String name;

	public BaseTypeRep(final String name) {
		this.name = name;
	}

	@Override
	boolean unifyResolved(final TypeRep other) {
		// Matches only a base type with an equal name.
		return other instanceof BaseTypeRep && name.equals(((BaseTypeRep) other).name);
	}

	@Override
	public String toString() {
		return name;
	}
}
