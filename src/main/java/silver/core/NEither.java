/*
 * Abstract base for Either productions; it passes a null origin and the uniqueness flag to Node.
 */
package silver.core;

import common.Node;

// nonterminal silver:core:Either
public abstract class NEither extends Node {
	protected NEither(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
