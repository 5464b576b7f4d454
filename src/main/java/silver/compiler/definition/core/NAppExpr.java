/*
 * Base type of the AppExpr productions, with its synthesized slot count taken from Init.
 */
package silver.compiler.definition.core;

import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:AppExpr
public abstract class NAppExpr extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__AppExpr;
	/**
	 * Runtime type descriptor for this nonterminal; getName reports its full colon-separated name.
	 */
	public static final RTTIManager.Nonterminalton<NAppExpr> nonterminalton = new RTTIManager.Nonterminalton<NAppExpr>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:AppExpr";
		}
	};

	protected NAppExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
