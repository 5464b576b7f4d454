/*
 * Looks attrName up in env and answers true only when the first declaration found is a strategy
 * declaration marked total; an empty lookup or any other kind of attribute gives false.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.OriginContext;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PgetAttrDcl;

// function silver:compiler:extension:strategyattr:attrIsTotal: whether the strategy attribute attrName, as first declared in env, is total
public final class PattrIsTotal {
	public static Boolean invoke(final OriginContext originCtx, final Object c_env, final Object c_attrName) {
		try {
			final ConsCell dcls = PgetAttrDcl.invoke(originCtx, c_attrName, c_env);
			// Only the head is checked, so a total strategy declaration later in the list does not
			// count.
			return !dcls.nil() && dcls.head() instanceof PstrategyDcl && ((PstrategyDcl) dcls.head()).getChild_isTotal();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrIsTotal", t);
		}
	}
}
