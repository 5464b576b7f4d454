package silver.compiler.definition.core;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:AppExpr
public abstract class NAppExpr extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__AppExpr;

	protected NAppExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
