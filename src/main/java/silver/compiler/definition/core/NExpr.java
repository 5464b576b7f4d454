package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:definition:core:Expr
public abstract class NExpr extends common.Node {
	public static final int num_inh_attrs = Init.count_inh__ON__Expr;
	public static final int num_syn_attrs = Init.count_syn__ON__Expr;
	/**
	 * The length comes from count_inh, which is 0 for Expr, so this array is empty.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final RTTIManager.Nonterminalton<NExpr> nonterminalton = new RTTIManager.Nonterminalton<NExpr>() {
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Expr";
		}
	};

	protected NExpr(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	/**
	 * Puts a child that its production has already decorated into that production's forward tree.
	 * Decorating it there gives the same decorated node, which takes the site's inherited
	 * attributes; as a tree it shows the wrapped node.
	 */
	public static class DecorationSiteWrapper extends NExpr {
		private final DecoratedNode decorated;

		public DecorationSiteWrapper(final NOriginInfo origin, final DecoratedNode decorated) {
			// A wrapper is never a unique invocation.
			super(origin, false);
			this.decorated = decorated;
		}

		@Override
		public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
			// The parent and inherited attributes go to the existing decorated node at this site.
			// No new decoration of the wrapped tree is made.
			return this.decorated.decorateAtSite(parent, inhs);
		}

		/**
		 * The name and children are forwarded to the wrapped node, so tree walks see the original
		 * production rather than the wrapper.
		 */
		@Override public String getName() { return this.decorated.getNode().getName(); }
		@Override public int getNumberOfChildren() { return this.decorated.getNode().getNumberOfChildren(); }
		@Override public Object getChild(final int index) { return this.decorated.getNode().getChild(index); }
		@Override public Object getChildLazy(final int index) { return this.decorated.getNode().getChildLazy(index); }
	}
}
