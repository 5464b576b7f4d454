/*
 * Base type of the Name productions; num_syn_attrs is 1, the unparse slot only.
 */
package silver.compiler.definition.core;

import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:Name
public abstract class NName extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__Name;
	/**
	 * Runtime type descriptor for this nonterminal; getName reports its full colon-separated name.
	 */
	public static final RTTIManager.Nonterminalton<NName> nonterminalton = new RTTIManager.Nonterminalton<NName>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Name";
		}
	};

	protected NName(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
