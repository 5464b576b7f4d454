package silver.compiler.definition.type;

import common.Node;

/**
 * Base of the nonterminal PolyType: a type scheme.
 */
public abstract class NPolyType extends Node {
	/**
	 * Sizes each PolyType production's synthesizedAttributes array, here 1.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__PolyType;
	/**
	 * Type schemes are always built with a null origin.
	 */
	protected NPolyType(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
