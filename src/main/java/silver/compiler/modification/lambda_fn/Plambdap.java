/*
 * A lambda expression built without its tokens, holding only the parameter list and the body, at 0
 * and 1. It shares lambda_c's unparse helper, so its text is the same as a lambda_c with the same
 * parameters and body. Init gives it the same freeVars rule with the indices shifted.
 */
package silver.compiler.modification.lambda_fn;

import common.Lazy;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

// production silver:compiler:modification:lambda_fn:lambdap
// top::Expr ::= params::LambdaRHS e::Expr   (lambda_c without its tokens)
public final class Plambdap extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public Plambdap(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_params, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_params, c_e };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdap"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Indices 0 and 1 take the place of lambda_c's 1 and 3; the helper reads only the two
		// children it is given.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> Plambda_c.unparse(context, 0, 1);
	}
}
