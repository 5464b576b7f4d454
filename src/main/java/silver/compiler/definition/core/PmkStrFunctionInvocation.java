/*
 * Builds a plain call from a function name string and positional arguments. It turns the string
 * into a qualified name expression and delegates with an empty annotation list, so the result is
 * applicationEmpty or applicationExpr.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.OriginContext;
import common.exceptions.TraceException;

// function silver:compiler:definition:core:mkStrFunctionInvocation: the call fn(args) of the function named fn
public final class PmkStrFunctionInvocation {
	public static NExpr invoke(final OriginContext originCtx, final Object c_fn, final Object c_args) {
		try {
			return PmkFullFunctionInvocation.invoke(originCtx, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, PqName.invoke(originCtx, c_fn)), c_args, ConsCell.nil);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:mkStrFunctionInvocation", t);
		}
	}
}
