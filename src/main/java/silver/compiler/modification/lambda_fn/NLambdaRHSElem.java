/*
 * Abstract base for one lambda parameter node; num_syn_attrs sizes each production's
 * synthesized-attribute table.
 */
package silver.compiler.modification.lambda_fn;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:modification:lambda_fn:LambdaRHSElem
public abstract class NLambdaRHSElem extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__LambdaRHSElem;

	protected NLambdaRHSElem(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
