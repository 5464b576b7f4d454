package common;

import java.util.Arrays;

/**
 * The function type constructor: applied (through AppTypeRep) to the positional parameter types,
 * then the named ones, then the result.
 */
public class FunctionTypeRep extends TypeRep {
	final int params;
	final String[] namedParams;

	public FunctionTypeRep(final int params, final String[] namedParams) {
		this.params = params;
		this.namedParams = namedParams;
	}

	@Override
	boolean unifyResolved(final TypeRep other) {
		// Needs the same positional count and the same named parameters in the same order.
		return other instanceof FunctionTypeRep && params == ((FunctionTypeRep) other).params
				&& Arrays.equals(namedParams, ((FunctionTypeRep) other).namedParams);
	}

	@Override
	public String toString() {
		// For example, two positional parameters and named a, b print as "Function(2; a, b)".
		return "Function(" + params + (namedParams.length == 0 ? "" : "; " + String.join(", ", namedParams)) + ")";
	}
}
