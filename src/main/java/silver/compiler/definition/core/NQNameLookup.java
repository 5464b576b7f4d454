package silver.compiler.definition.core;

import common.DataNode;

// nonterminal silver:compiler:definition:core:QNameLookup: what a name was found to stand for; its attributes need no context
public abstract class NQNameLookup extends DataNode {
	public static final int num_syn_attrs = Init.count_syn__ON__QNameLookup;

	protected NQNameLookup(final boolean isUniqueInvocation) {
		// Lookup results carry no origin; null is always passed.
		super(null, isUniqueInvocation);
	}
}
