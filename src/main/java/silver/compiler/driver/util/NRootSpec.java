/*
 * Abstract node type for one grammar of the build; its counts size both RootSpec productions'
 * synthesized tables and PconsGrammars' inherited table for its head child.
 */
package silver.compiler.driver.util;

import common.Node;

// nonterminal silver:compiler:driver:util:RootSpec: one grammar of the build
public abstract class NRootSpec extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__RootSpec;
	public static final int num_syn_attrs = Init.count_syn__ON__RootSpec;

	protected NRootSpec(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
