/*
 * A lambda expression written with its backslash and arrow tokens. Its children are the '\' token,
 * the parameter list, the '->' token and the body, at 0 to 3, and only 1 and 3 are read. Its
 * unparse comes from the static helper unparse, which Plambdap reuses with its own child indices.
 * Init adds freeVars to it.
 */
package silver.compiler.modification.lambda_fn;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

// production silver:compiler:modification:lambda_fn:lambda_c
// top::Expr ::= '\' params::LambdaRHS '->' e::Expr
public final class Plambda_c extends NExpr {
	/**
	 * Sized by NExpr's count because this is an Expr production; its indices come from the core
	 * grammar's Init.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public Plambda_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_params, final Object c__G_2, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c__G_0, c_params, c__G_2, c_e };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambda_c"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Passes the positions of params (1) and the body (3) to the shared helper.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = context -> unparse(context, 1, 3);
	}

	// "\x::T -> e" of the children params and e: the parameters' unparse ends in a space
	static StringCatter unparse(final DecoratedNode context, final int i_params, final int i_e) {
		// Writes '\', then the params, then "-> ", then the body, with no space before the arrow;
		// e.g. params "x::Integer " and body "x" give "\x::Integer -> x", and no parameters give
		// "\-> x".
		return new StringCatter(new StringCatter("\\"), new StringCatter((StringCatter) context.childDecorated(i_params).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS),
			new StringCatter(new StringCatter("-> "), (StringCatter) context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))));
	}
}
