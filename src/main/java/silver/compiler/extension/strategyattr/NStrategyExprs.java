/*
 * Base of the two strategy-list productions, sized by Init's StrategyExprs counts; list nodes
 * carry no origin, so the constructor passes null to Node and takes only the uniqueness flag.
 */
package silver.compiler.extension.strategyattr;

import common.Node;
import common.RTTIManager;

// nonterminal silver:compiler:extension:strategyattr:StrategyExprs: the strategies of a production traversal's children
public abstract class NStrategyExprs extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyExprs;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyExprs;
	public static final RTTIManager.Nonterminalton<NStrategyExprs> nonterminalton = new RTTIManager.Nonterminalton<NStrategyExprs>() {
		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:StrategyExprs";
		}
	};

	protected NStrategyExprs(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
