/*
 * Production node for one named argument, qn = e; it stores three children, possibly unevaluated,
 * and every instance shares one static equation array. Its own setup installs only the unparse
 * equation, which joins the name and the value's text around a literal "=".
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:core:annoExpr
// top::AnnoExpr ::= qn::QName '=' e::AppExpr
public final class PannoExpr extends NAnnoExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NAnnoExpr.num_syn_attrs];
	private final Object[] children;

	public PannoExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_qn, final Object c__G_1, final Object c_e) {
		super(origin, isUniqueInvocation);
		// Child 1 is the '=' token, which unparse never reads; it writes the literal instead.
		this.children = new Object[] { c_qn, c__G_1, c_e };
	}

	/**
	 * Forces the child and stores the result back, so later getChildLazy calls return the value
	 * rather than the thunk.
	 */
	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:definition:core:annoExpr"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// No spaces are added: "x" and "1" give "x=1".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr] = (final DecoratedNode context) ->
			new StringCatter(((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName)), new StringCatter(new StringCatter("="), ((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr))));
	}
}
