/*
 * Abstract base for Unit productions; it passes a null origin and the uniqueness flag to Node.
 */
package silver.core;

import common.Node;

// nonterminal silver:core:Unit
public abstract class NUnit extends Node {
	protected NUnit(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
