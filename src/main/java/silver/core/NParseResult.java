package silver.core;

import common.Node;

// nonterminal silver:core:ParseResult: what a parser makes of a text
public abstract class NParseResult extends Node {
	protected NParseResult(final boolean isUniqueInvocation) {
		// The first argument to Node is the origin. ParseResult nodes record none.
		super(null, isUniqueInvocation);
	}
}
