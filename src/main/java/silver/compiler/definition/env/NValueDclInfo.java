/*
 * Base class of value declaration nodes such as PlocalDcl; num_syn_attrs sizes their
 * synthesized-attribute tables.
 */
package silver.compiler.definition.env;

import common.Node;

// nonterminal silver:compiler:definition:env:ValueDclInfo: a declared value
public abstract class NValueDclInfo extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__ValueDclInfo;

	protected NValueDclInfo(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
