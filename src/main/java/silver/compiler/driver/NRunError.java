package silver.compiler.driver;

import common.Node;

// nonterminal silver:compiler:driver:RunError: why the run stops, and the exit code it stops with
public abstract class NRunError extends Node {
	/**
	 * Run errors carry no origin: null is always passed up.
	 */
	protected NRunError(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
