package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;

// function silver:compiler:extension:strategyattr:asTotal: the total translation silver:core:fromJust(e), of type t, of a partial one e;
// evaluating it fails where e gives nothing. The call's own type is t, so t needs no mention in it.
public final class PasTotal {
	public static NExpr invoke(final OriginContext originCtx, final Object c_t, final Object c_e) {
		try {
			// Builds syntax only. The fromJust failure on nothing happens when the produced
			// expression runs, not here.
			return PmkStrFunctionInvocation.invoke(originCtx, new StringCatter("silver:core:fromJust"), new ConsCell(c_e, ConsCell.nil));
		} catch (Throwable t) {
			// Any failure is wrapped with this function's name for the trace.
			throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asTotal", t);
		}
	}
}
