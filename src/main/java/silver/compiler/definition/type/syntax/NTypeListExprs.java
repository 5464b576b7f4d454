/*
 * Base of the type-list syntax nodes. Its num_syn_attrs, one from Init, sizes each production's
 * synthesized-attribute array.
 */
package silver.compiler.definition.type.syntax;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:type:syntax:TypeListExprs
public abstract class NTypeListExprs extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__TypeListExprs;

	protected NTypeListExprs(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
