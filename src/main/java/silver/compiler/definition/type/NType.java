/*
 * Fixes the attribute counts that Type productions use to size their attribute arrays: no
 * inherited attributes and one synthesized attribute, both taken from this package's Init.
 */
package silver.compiler.definition.type;

import common.Node;

import silver.core.NOriginInfo;

/**
 * Base of the nonterminal Type.
 */
public abstract class NType extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Type;
	public static final int num_syn_attrs = Init.count_syn__ON__Type;
	protected NType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
