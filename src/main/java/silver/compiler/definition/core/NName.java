package silver.compiler.definition.core;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:Name
public abstract class NName extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__Name;

	protected NName(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
