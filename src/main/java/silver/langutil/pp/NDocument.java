/*
 * Common supertype of the document productions, and every one of them gets a null origin.
 */
package silver.langutil.pp;

import common.Node;

// nonterminal silver:langutil:pp:Document
public abstract class NDocument extends Node {
	protected NDocument(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}
}
