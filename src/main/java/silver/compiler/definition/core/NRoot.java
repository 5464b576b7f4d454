package silver.compiler.definition.core;

import common.Node;

// nonterminal silver:compiler:definition:core:Root: one parsed source file
public abstract class NRoot extends Node {
	protected NRoot(final boolean isUniqueInvocation) {
		// The origin is always null.
		super(null, isUniqueInvocation);
	}
}
