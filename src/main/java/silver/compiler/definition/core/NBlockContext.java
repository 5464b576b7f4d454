package silver.compiler.definition.core;

import common.Node;

// nonterminal silver:compiler:definition:core:BlockContext: the body that equations are written in
public abstract class NBlockContext extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__BlockContext;

	protected NBlockContext(final boolean isUniqueInvocation) {
		// There is no origin parameter; the origin is always null.
		super(null, isUniqueInvocation);
	}
}
