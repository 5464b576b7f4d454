/*
 * Represents the boolean literal false as an expression node that holds only its keyword token,
 * and defines its unparse.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:core:falseConst
// top::Expr ::= 'false'
public final class PfalseConst extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public PfalseConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		// The keyword token is kept as the only child, even though no attribute here reads it.
		this.children = new Object[] { c__G_0 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:falseConst"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// The text is fixed instead of read from the stored token, so the unparse does not depend
		// on the child at all.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final DecoratedNode context) ->
			new StringCatter("false");
	}
}
