package silver.compiler.definition.env;

import common.DataNode;

// nonterminal silver:compiler:definition:env:NamedSignature: a production's or function's signature; its attributes need no context
public abstract class NNamedSignature extends DataNode {
	/**
	 * Sizes the synthesizedAttributes table of every NamedSignature production, such as
	 * namedSignature.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__NamedSignature;

	protected NNamedSignature(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
