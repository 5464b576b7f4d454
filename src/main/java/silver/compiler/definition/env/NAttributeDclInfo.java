/*
 * Base class of attribute declaration nodes such as PinhDcl; num_syn_attrs gives the length of
 * their synthesized-attribute tables.
 */
package silver.compiler.definition.env;

import common.Node;

// nonterminal silver:compiler:definition:env:AttributeDclInfo: what an attribute declaration says
public abstract class NAttributeDclInfo extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__AttributeDclInfo;

	protected NAttributeDclInfo(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
