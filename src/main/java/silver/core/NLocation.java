/*
 * Abstract base for Location productions; it passes a null origin and the uniqueness flag to Node.
 */
package silver.core;

import common.Node;

// nonterminal silver:core:Location
public abstract class NLocation extends Node {
	protected NLocation(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
