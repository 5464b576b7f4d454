package silver.compiler.driver.util;

import common.Node;

// nonterminal silver:compiler:driver:util:BuildEnv: where the build finds its home, grammars and generated files
public abstract class NBuildEnv extends Node {
	/**
	 * Passes a null origin: build environments carry no origin information.
	 */
	protected NBuildEnv(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
