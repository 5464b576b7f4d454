package silver.core;

import common.Node;

// nonterminal silver:core:Maybe
public abstract class NMaybe extends Node {
	protected NMaybe(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
