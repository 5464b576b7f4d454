package silver.util.cmdargs;

import common.Node;

// nonterminal silver:util:cmdargs:CmdArgs: the command-line flags, each a production wrapped around the rest
public abstract class NCmdArgs extends Node {
	/**
	 * A compile-time constant, so a change to Init's count reaches here only when this class is
	 * recompiled.
	 */
	public static final int num_syn_attrs = Init.count_syn__ON__CmdArgs;

	protected NCmdArgs(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
