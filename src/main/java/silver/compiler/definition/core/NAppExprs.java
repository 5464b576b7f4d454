/*
 * Base type of the AppExprs productions, with its synthesized slot count taken from Init.
 */
package silver.compiler.definition.core;

import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:AppExprs
public abstract class NAppExprs extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__AppExprs;
	/**
	 * Runtime type descriptor for this nonterminal; getName reports its full colon-separated name.
	 */
	public static final RTTIManager.Nonterminalton<NAppExprs> nonterminalton = new RTTIManager.Nonterminalton<NAppExprs>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:AppExprs";
		}
	};

	protected NAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
