/*
 * Base type of the AnnoExpr productions; num_syn_attrs gives PannoExpr's equation array its length
 * of 2.
 */
package silver.compiler.definition.core;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:AnnoExpr
public abstract class NAnnoExpr extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__AnnoExpr;

	protected NAnnoExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
