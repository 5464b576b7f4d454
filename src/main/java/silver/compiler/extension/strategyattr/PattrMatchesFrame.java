package silver.compiler.extension.strategyattr;

import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.type.PnonterminalType;

// function silver:compiler:extension:strategyattr:attrMatchesFrame: whether attribute attrName occurs on type t in env, so a child of that type can take it
public final class PattrMatchesFrame {
	public static Boolean invoke(final OriginContext originCtx, final Object c_env, final Object c_attrName, final Object c_t) {
		try {
			// The type is forced once, before the check.
			final Object t = Util.demand(c_t);
			// Any type other than a nonterminal type gives false without consulting env. Otherwise
			// any occurs declaration of attrName on that nonterminal's name is enough.
			return t instanceof PnonterminalType && !PgetOccursDcl.invoke(originCtx, c_attrName, ((PnonterminalType) t).getChild_fn(), c_env).nil();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:strategyattr:attrMatchesFrame", t);
		}
	}
}
