package silver.core;

import common.Node;

// nonterminal silver:core:AST, the reflected form of a value
public abstract class NAST extends Node {
	/**
	 * The attribute slot counts for AST are read from Init's tallies.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__AST;
	public static final int num_syn_attrs = Init.count_syn__ON__AST;

	protected NAST(final boolean isUniqueInvocation) {
		// The first argument to Node is the origin. AST nodes record none.
		super(null, isUniqueInvocation);
	}
}
