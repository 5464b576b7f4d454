package silver.core;

import common.DataNode;

// nonterminal silver:core:Maybe; its attributes need no context
public abstract class NMaybe extends DataNode {
	/**
	 * Only synthesized attribute counts are kept, from Init's tally for Maybe.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__Maybe;

	protected NMaybe(final boolean isUniqueInvocation) {
		// The first argument to DataNode is the origin. Maybe nodes record none.
		super(null, isUniqueInvocation);
	}
}
