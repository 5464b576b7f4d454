/*
 * Base type of the AnnoAppExprs productions; num_syn_attrs, from Init, gives their synthesized
 * equation arrays length 2.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:AnnoAppExprs
public abstract class NAnnoAppExprs extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__AnnoAppExprs;

	protected NAnnoAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
