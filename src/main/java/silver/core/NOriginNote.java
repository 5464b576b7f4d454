/*
 * Abstract base for OriginNote productions; it passes a null origin and the uniqueness flag to
 * Node.
 */
package silver.core;

import common.Node;

// nonterminal silver:core:OriginNote
public abstract class NOriginNote extends Node {
	protected NOriginNote(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
