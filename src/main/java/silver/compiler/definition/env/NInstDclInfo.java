package silver.compiler.definition.env;

import common.Node;

// nonterminal silver:compiler:definition:env:InstDclInfo: what an instance declaration says
public abstract class NInstDclInfo extends Node {
	/**
	 * Length of the synthesized attribute table of every InstDclInfo production.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__InstDclInfo;

	protected NInstDclInfo(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
