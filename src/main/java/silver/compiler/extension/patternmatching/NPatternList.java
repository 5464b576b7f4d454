package silver.compiler.extension.patternmatching;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:extension:patternmatching:PatternList: the argument patterns of a production pattern
public abstract class NPatternList extends Node {
	protected NPatternList(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
