package silver.compiler.definition.env;

import common.Node;

// nonterminal silver:compiler:definition:env:NamedSignatureElement: a child, the result or an annotation of a signature
public abstract class NNamedSignatureElement extends Node {
	/**
	 * Sizes the synthesizedAttributes table of every NamedSignatureElement production, such as
	 * namedSignatureElement.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__NamedSignatureElement;

	protected NNamedSignatureElement(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
