/*
 * Base of the vertex-type productions. It passes a null origin to Node, so vertex types carry no
 * origin information.
 */
package silver.compiler.definition.flow.ast;

import common.Node;

// nonterminal silver:compiler:definition:flow:ast:VertexType
public abstract class NVertexType extends Node {
	protected NVertexType(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
