/*
 * Base type of the QNameType productions; num_syn_attrs, from Init, is 1, the unparse slot.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:QNameType
public abstract class NQNameType extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__QNameType;

	protected NQNameType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
