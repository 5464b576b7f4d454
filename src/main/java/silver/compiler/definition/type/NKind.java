package silver.compiler.definition.type;

import common.Node;

import silver.core.NOriginInfo;

/**
 * Base of the nonterminal Kind: the kind of a type or of a type parameter.
 */
public abstract class NKind extends Node {
	/**
	 * Unlike vertex types and schemes, kinds keep the origin given by the caller.
	 */
	protected NKind(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
