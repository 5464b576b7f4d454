/*
 * Base class of environment nodes such as PdclsEnv; num_syn_attrs sizes their attribute tables.
 */
package silver.compiler.definition.env;

import common.Node;

// nonterminal silver:compiler:definition:env:Env: the declarations in scope
public abstract class NEnv extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__Env;

	protected NEnv(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
