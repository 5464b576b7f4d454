/*
 * Base type of the qualified-name productions; Init gives it three synthesized slots and one
 * inherited slot, env.
 */
package silver.compiler.definition.core;

import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:QName
public abstract class NQName extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__QName;
	public static final int num_syn_attrs = Init.count_syn__ON__QName;
	/**
	 * Runtime type descriptor for this nonterminal; getName reports its full colon-separated name.
	 */
	public static final RTTIManager.Nonterminalton<NQName> nonterminalton = new RTTIManager.Nonterminalton<NQName>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:QName";
		}
	};

	protected NQName(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
