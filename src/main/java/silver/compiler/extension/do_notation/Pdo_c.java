package silver.compiler.extension.do_notation;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

// production silver:compiler:extension:do_notation:do_c
// top::Expr ::= 'do' '{' body::DoBody '}'
public final class Pdo_c extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public Pdo_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_body, final Object c__G_3) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c__G_0, c__G_1, c_body, c__G_3 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public String getName() { return "silver:compiler:extension:do_notation:do_c"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final DecoratedNode context) ->
			new StringCatter(new StringCatter("do { "), new StringCatter((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody), new StringCatter(" }")));
	}
}
