/*
 * Represents a conditional expression and renders it back to source text. Its six children
 * alternate between keyword token and subexpression, so the three expressions sit at the odd
 * indices 1, 3 and 5.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:core:ifThenElse
// top::Expr ::= 'if' e1::Expr 'then' e2::Expr 'else' e3::Expr
public final class PifThenElse extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public PifThenElse(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_e1, final Object c__G_2, final Object c_e2, final Object c__G_4, final Object c_e3) {
		super(origin, isUniqueInvocation);
		// Order matters: index 0 is the if token, and each expression follows its keyword.
		this.children = new Object[] { c__G_0, c_e1, c__G_2, c_e2, c__G_4, c_e3 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 6; }
	@Override public String getName() { return "silver:compiler:definition:core:ifThenElse"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Reads only the odd-index children and writes the keywords as literals with surrounding
		// spaces, so x, 1 and 2 give "if x then 1 else 2". No parentheses are added, so a
		// conditional nested in a branch unparses inline.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final DecoratedNode context) ->
			new StringCatter(new StringCatter("if "), new StringCatter(((StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter(" then "), new StringCatter(((StringCatter) context.childDecorated(3).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter(" else "), ((StringCatter) context.childDecorated(5).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)))))));
	}
}
