package common;

import common.exceptions.SilverError;

import silver.core.NAST;

/** Conversion between values and their silver:core:AST form. */
public final class Reflection {
	private Reflection() {}

	/** Builds the value of the given type that the AST describes. */
	public static Object reify(final ConsCell rules, final TypeRep resultType, final NAST ast) {
		throw new SilverError("Cannot reify " + ast.getName() + " as " + resultType);
	}
}
