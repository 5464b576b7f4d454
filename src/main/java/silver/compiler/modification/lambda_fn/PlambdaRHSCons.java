/*
 * A non-empty lambda parameter list made of a head parameter and the rest of the list. The
 * children sit in a fixed array, head at 0 and tail at 1, and the equations here and in Init read
 * them by position. Its unparse joins the head's and the tail's unparse with one space.
 */
package silver.compiler.modification.lambda_fn;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:modification:lambda_fn:lambdaRHSCons
// top::LambdaRHS ::= h::LambdaRHSElem t::LambdaRHS
public final class PlambdaRHSCons extends NLambdaRHS {
	/**
	 * Shared by every instance and indexed by the LambdaRHS slots in Init; this class's unparse
	 * and Init's boundVars fill it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHS.num_syn_attrs];
	private final Object[] children;

	public PlambdaRHSCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_h, c_t };
	}

	/**
	 * getChild goes through Util.demandIndex, while getChildLazy returns the stored entry
	 * unchanged.
	 */
	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSCons"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	/**
	 * Example: the list x::Integer, y::String unparses as "x::Integer y::String ", because the Nil
	 * tail contributes "" after the last space.
	 */
	static void initProductionAttributeDefinitions() {
		// every parameter is followed by a space
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = (final DecoratedNode context) ->
			new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem),
				new StringCatter(new StringCatter(" "), (StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS)));
	}
}
