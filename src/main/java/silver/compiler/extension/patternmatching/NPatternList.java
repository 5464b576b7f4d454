package silver.compiler.extension.patternmatching;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:extension:patternmatching:PatternList: the argument patterns of a production pattern
public abstract class NPatternList extends Node {
	/**
	 * The only synthesized slot is boundVars.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__PatternList;

	protected NPatternList(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
