/*
 * Base of the bracketed type-argument list nodes. num_syn_attrs takes its count, one, from Init,
 * so productions such as PbTypeList can size their attribute arrays.
 */
package silver.compiler.definition.type.syntax;

import common.Node;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:type:syntax:BracketedTypeExprs
public abstract class NBracketedTypeExprs extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__BracketedTypeExprs;

	protected NBracketedTypeExprs(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
