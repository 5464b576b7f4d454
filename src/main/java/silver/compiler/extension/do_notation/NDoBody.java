/*
 * Base type for do-notation bodies. The attribute counts come from Init, occurs_inh holds one
 * String per inherited attribute and starts as all nulls, and nonterminalton gives the runtime the
 * type's name.
 */
package silver.compiler.extension.do_notation;

import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:extension:do_notation:DoBody
public abstract class NDoBody extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__DoBody;
	public static final int num_syn_attrs = Init.count_syn__ON__DoBody;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final RTTIManager.Nonterminalton<NDoBody> nonterminalton = new RTTIManager.Nonterminalton<NDoBody>() {
		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:DoBody";
		}
	};

	protected NDoBody(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
