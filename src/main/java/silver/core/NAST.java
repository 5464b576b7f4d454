package silver.core;

import common.Node;

// nonterminal silver:core:AST, the reflected form of a value
public abstract class NAST extends Node {
	protected NAST(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
