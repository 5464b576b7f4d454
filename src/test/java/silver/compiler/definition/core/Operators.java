/*
 * Parallel tables tie each operator production to its name, symbol and terminal by index. The
 * helpers build the tokens, operands and unparsed text that the tests compare.
 */
package silver.compiler.definition.core;

import common.Node;
import common.StringCatter;
import common.TopNode;

import silver.core.NOriginInfo;

/** The four operator productions side by side, with the operands the tests give them. */
final class Operators {
	interface Make { NExpr make(NOriginInfo origin, Object e1, Object op, Object e2); }

	/**
	 * Index k picks the same operator in every table and in token, so all the arrays must stay in
	 * one order.
	 */
	static final Make[] MAKE = { Pminus::new, PeqOp::new, PgteOp::new, Por::new };
	static final String[] NAME = { "minus", "eqOp", "gteOp", "or" };
	static final String[] SYMBOL = { "-", "==", ">=", "||" };
	static final String[] TERMINAL = { "Minus_t", "EQEQ_t", "GTEQ_t", "Or_t" };

	static Object token(final int k) {
		final StringCatter s = new StringCatter(SYMBOL[k]);
		// Index 3 falls through to an Or_t token; an index outside 0 to 3 fails at SYMBOL[k]
		// before any token is built.
		return k == 0 ? new TMinus_t(s, null) : k == 1 ? new TEQEQ_t(s, null) : k == 2 ? new TGTEQ_t(s, null) : new TOr_t(s, null);
	}

	static PbaseExpr name(final String n) {
		return new PbaseExpr(null, false, PqName.invoke(TopNode.singleton.originCtx, new StringCatter(n)));
	}

	static PintConst lit(final String digits) {
		return new PintConst(null, false, new TInt_t(new StringCatter(digits), null));
	}

	static String unparse(final Object e) {
		// e must be a Node; it is decorated under the top node with no inherited attributes before
		// its unparse is read.
		return ((Node) e).decorate(TopNode.singleton, null).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString();
	}
}
