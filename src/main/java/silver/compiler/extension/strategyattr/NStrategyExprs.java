package silver.compiler.extension.strategyattr;

import common.Node;

// nonterminal silver:compiler:extension:strategyattr:StrategyExprs: the strategies of a production traversal's children
public abstract class NStrategyExprs extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyExprs;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyExprs;

	protected NStrategyExprs(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
