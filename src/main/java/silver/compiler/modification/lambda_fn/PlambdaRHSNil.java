/*
 * The empty end of a lambda parameter list, with no children: getChild and getChildLazy return
 * null for any index.
 */
package silver.compiler.modification.lambda_fn;

import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

// production silver:compiler:modification:lambda_fn:lambdaRHSNil
// top::LambdaRHS ::=
public final class PlambdaRHSNil extends NLambdaRHS {
	public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHS.num_syn_attrs];

	public PlambdaRHSNil(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSNil"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// The empty unparse means a list's text ends with the space after its last parameter; Init
		// sets this production's boundVars to the empty set.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> new StringCatter("");
	}
}
