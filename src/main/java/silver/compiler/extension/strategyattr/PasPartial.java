/*
 * Builds, without evaluating it, the expression silver:core:just(e): a call by name through
 * PmkStrFunctionInvocation with e as its single argument. Any failure is rethrown as a
 * TraceException naming this function.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;

// function silver:compiler:extension:strategyattr:asPartial: the partial translation silver:core:just(e) of a total one e
public final class PasPartial {
	public static NExpr invoke(final OriginContext originCtx, final Object c_e) {
		try {
			return PmkStrFunctionInvocation.invoke(originCtx, new StringCatter("silver:core:just"), new ConsCell(c_e, ConsCell.nil));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asPartial", t);
		}
	}
}
