/*
 * Abstract node type for one build's compilation; its synthesized-attribute count from Init sizes
 * Pcompilation's synthesized table.
 */
package silver.compiler.driver.util;

import common.Node;

// nonterminal silver:compiler:driver:util:Compilation: the grammars of one build
public abstract class NCompilation extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Compilation;
	public static final int num_syn_attrs = Init.count_syn__ON__Compilation;

	protected NCompilation(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
