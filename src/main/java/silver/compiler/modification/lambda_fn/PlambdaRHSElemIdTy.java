/*
 * A single lambda parameter written name::type. Its three children are the name, the '::' token
 * and the type expression, at indices 0, 1 and 2. Its unparse is the name's unparse, then '::',
 * then the type's unparse, with no spaces; Init adds boundVars, which is the name alone.
 */
package silver.compiler.modification.lambda_fn;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy
// top::LambdaRHSElem ::= id::Name '::' t::TypeExpr
public final class PlambdaRHSElemIdTy extends NLambdaRHSElem {
	/**
	 * Indexed by the LambdaRHSElem slots in Init and shared by all instances.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLambdaRHSElem.num_syn_attrs];
	private final Object[] children;

	public PlambdaRHSElemIdTy(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_t) {
		super(origin, isUniqueInvocation);
		// The order matches the grammar: child 0 is the name and child 2 is the type, the
		// positions the equations read.
		this.children = new Object[] { c_id, c__G_1, c_t };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:modification:lambda_fn:lambdaRHSElemIdTy"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Child 1, the token, is never read; the literal "::" is written in its place, so name x
		// and type Integer give "x::Integer".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = (final DecoratedNode context) ->
			new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),
				new StringCatter(new StringCatter("::"), (StringCatter) context.childDecorated(2).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)));
	}
}
