/*
 * Base type for patterns; its two constants take their counts from Init, four inherited and one
 * synthesized, so production tables match those slots.
 */
package silver.compiler.extension.patternmatching;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:extension:patternmatching:Pattern
public abstract class NPattern extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Pattern;
	public static final int num_syn_attrs = Init.count_syn__ON__Pattern;

	protected NPattern(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
