/*
 * Abstract base for lambda parameter-list nodes; num_syn_attrs sizes each production's
 * synthesized-attribute table.
 */
package silver.compiler.modification.lambda_fn;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:modification:lambda_fn:LambdaRHS
public abstract class NLambdaRHS extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__LambdaRHS;

	protected NLambdaRHS(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
