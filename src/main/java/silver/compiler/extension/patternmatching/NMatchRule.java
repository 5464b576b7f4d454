/*
 * Base type for the rules of a case expression; it sizes each rule's table by the one synthesized
 * attribute that Init defines, free variables.
 */
package silver.compiler.extension.patternmatching;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:extension:patternmatching:MatchRule: one rule of a case expression
public abstract class NMatchRule extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__MatchRule;

	protected NMatchRule(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
