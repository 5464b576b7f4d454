package silver.compiler.extension.strategyattr;

import common.Lazy;
import common.Util;

import silver.compiler.definition.core.NQName;
import silver.core.NOriginInfo;
import silver.core.Pjust;

// production silver:compiler:extension:strategyattr:attrRef: top::StrategyExpr ::= attr::QName, the strategy attribute named attr
public final class PattrRef extends NStrategyExpr {
	public static final int i_attr = 0;
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];

	private Object child_attr;

	public PattrRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
		this.child_attr = c_attr;
	}

	public final NQName getChild_attr() {
		return (NQName) (this.child_attr = Util.demand(this.child_attr));
	}

	@Override public Object getChild(final int index) { return index == i_attr ? getChild_attr() : null; }
	@Override public Object getChildLazy(final int index) { return index == i_attr ? this.child_attr : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:extension:strategyattr:attrRef"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> new Pjust(false, context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
	}
}
