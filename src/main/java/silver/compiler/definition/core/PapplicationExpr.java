package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:core:applicationExpr
// top::Expr ::= e::Expr '(' es::AppExprs ')'
public final class PapplicationExpr extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public PapplicationExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c__G_1, final Object c_es, final Object c__G_3) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_e, c__G_1, c_es, c__G_3 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public String getName() { return "silver:compiler:definition:core:applicationExpr"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final DecoratedNode context) ->
			new StringCatter(((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter("("), new StringCatter(((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs)), new StringCatter(")"))));
	}

	/** Only the origin changes; duplicateForForwarding tags an operator's forward this way. */
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new PapplicationExpr(oi, false, this.children[0], this.children[1], this.children[2], this.children[3]);
	}
}
