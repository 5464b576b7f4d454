/*
 * Base of the type-syntax nodes. It gives productions their synthesized-attribute count from Init
 * and one shared runtime descriptor for the TypeExpr nonterminal.
 */
package silver.compiler.definition.type.syntax;

import common.Node;
import common.RTTIManager;

import silver.core.NOriginInfo;

/**
 * Base of the nonterminal TypeExpr (type syntax).
 */
public abstract class NTypeExpr extends Node {
	public static final int num_syn_attrs = Init.count_syn__ON__TypeExpr;
	/**
	 * A single shared instance; production descriptors such as PintegerTypeExpr's prodleton return
	 * it from getNonterminalton.
	 */
	public static final RTTIManager.Nonterminalton<NTypeExpr> nonterminalton = new RTTIManager.Nonterminalton<NTypeExpr>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:type:syntax:TypeExpr";
		}
	};

	protected NTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
}
