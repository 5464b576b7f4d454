package silver.compiler.definition.type.syntax;

import common.Lazy;
import common.Util;

import silver.core.NOriginInfo;

/**
 * Production "top::TypeExpr ::= 'Integer'".
 */
public final class PintegerTypeExpr extends NTypeExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	private Object child__G_0;
	public PintegerTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}
	public final TInteger_tkwd getChild__G_0() {
		final TInteger_tkwd result = (TInteger_tkwd)Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		return index == 0 ? this.getChild__G_0() : null;
	}
	@Override
	public Object getChildLazy(final int index) {
		return index == 0 ? this.child__G_0 : null;
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getName() { return "silver:compiler:definition:type:syntax:integerTypeExpr"; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> ((TInteger_tkwd) context.childAsIs(0)).lexeme;
	}
}
