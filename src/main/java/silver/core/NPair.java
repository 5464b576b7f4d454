package silver.core;

import common.Node;

// nonterminal silver:core:Pair, with annotations fst and snd
public abstract class NPair extends Node implements Afst, Asnd {
	protected NPair(final boolean isUniqueInvocation) {
		// The first argument to Node is the origin. Pair nodes record none.
		super(null, isUniqueInvocation);
	}
}
