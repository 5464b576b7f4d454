package silver.core;

import common.Node;

// nonterminal silver:core:EitherT: an action of a monad m whose value is an Either
public abstract class NEitherT extends Node {
	protected NEitherT(final boolean isUniqueInvocation) {
		// The first argument to Node is the origin. EitherT nodes record none.
		super(null, isUniqueInvocation);
	}
}
