/*
 * Abstract node type for a grammar list; Pcompilation, PconsGrammars and PnilGrammars size their
 * Lazy tables by its inherited and synthesized attribute counts.
 */
package silver.compiler.driver.util;

import common.Node;

// nonterminal silver:compiler:driver:util:Grammars: a list of RootSpecs
public abstract class NGrammars extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Grammars;
	public static final int num_syn_attrs = Init.count_syn__ON__Grammars;

	protected NGrammars(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
