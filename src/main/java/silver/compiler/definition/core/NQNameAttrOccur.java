/*
 * Base type for the attribute named in an access; it has one synthesized slot, unparse, which
 * Paccess reads from its child 2.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:QNameAttrOccur: the attribute named in an access
public abstract class NQNameAttrOccur extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__QNameAttrOccur;

	protected NQNameAttrOccur(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
