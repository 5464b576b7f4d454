/*
 * Returns the action when the condition is false. When it is true, the result is the dictionary's
 * pure applied to a new unit node.
 */
package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:unless: the action when the condition is false, else pure(unit())
public final class Punless {
	public static Object invoke(final OriginContext originCtx, final Object c_dict, final Object c_cond, final Object c_action) {
		try {
			// The dictionary is cast without being forced, so it must already be a CApplicative
			// value rather than a pending one.
			if ((Boolean) Util.demand(c_cond))
				return ((CApplicative) c_dict).getMember_pure().invoke(originCtx, new Object[] { new Punit(false) }, null);
			// The action is forced only on this path, so a true condition never evaluates it.
			return Util.demand(c_action);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unless", t);
		}
	}
}
