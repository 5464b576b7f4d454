package silver.compiler.definition.env;

import common.Node;

// nonterminal silver:compiler:definition:env:TypeDclInfo: what a type declaration says
public abstract class NTypeDclInfo extends Node {
	/**
	 * Length of the synthesized attribute table of every TypeDclInfo production.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__TypeDclInfo;

	protected NTypeDclInfo(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
