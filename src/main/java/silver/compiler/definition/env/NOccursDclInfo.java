package silver.compiler.definition.env;

import common.Node;

// nonterminal silver:compiler:definition:env:OccursDclInfo: an attribute occurring on a nonterminal
public abstract class NOccursDclInfo extends Node {
	/**
	 * Length of the synthesized attribute table of every OccursDclInfo production.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__OccursDclInfo;

	protected NOccursDclInfo(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
