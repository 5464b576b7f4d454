package silver.langutil;

import common.Node;

// nonterminal silver:langutil:Message: a diagnostic at a location
public abstract class NMessage extends Node {
	protected NMessage(final boolean isUniqueInvocation) {
		// Subclasses pass only the uniqueness flag; the first Node argument is always null here.
		super(null, isUniqueInvocation);
	}
}
