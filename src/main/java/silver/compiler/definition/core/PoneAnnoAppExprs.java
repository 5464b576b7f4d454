/*
 * Represents an annotation argument list that holds exactly one annotation expression. It is the
 * base that mkFullFunctionInvocation extends with snoc nodes for longer lists, and it unparses to
 * that one element.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:core:oneAnnoAppExprs
// top::AnnoAppExprs ::= r::AnnoExpr
public final class PoneAnnoAppExprs extends NAnnoAppExprs {
	public static final Lazy[] synthesizedAttributes = new Lazy[NAnnoAppExprs.num_syn_attrs];
	private final Object[] children;

	public PoneAnnoAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_r };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:oneAnnoAppExprs"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Passes through child 0's AnnoExpr unparse, cast to StringCatter. No separator is added
		// because there is only one element.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs] = (final DecoratedNode context) ->
			((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr));
	}
}
