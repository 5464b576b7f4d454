/*
 * Builds a list of strategies from a head strategy and a tail list, and defines each of the three
 * list attributes by joining the head's contribution to the tail's. The head's contribution reuses
 * PoneStrategyExprs' helpers, so the head of a longer list is named and lifted just as a
 * one-element list's only strategy is. The inherited copies feeding h and t come from Init.init,
 * which fills childInheritedAttributes.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.Lazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.Pjust;

// production silver:compiler:extension:strategyattr:consStrategyExprs: top::StrategyExprs ::= h::StrategyExpr t::StrategyExprs, written "h, t"
public final class PconsStrategyExprs extends NStrategyExprs {
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs.num_syn_attrs];
	/**
	 * Row 0 is for h and sized for StrategyExpr's inherited slots; row 1 is for t and sized for
	 * StrategyExprs', whose numbering differs.
	 */
	public static final Lazy[][] childInheritedAttributes = { new Lazy[NStrategyExpr.num_inh_attrs], new Lazy[NStrategyExprs.num_inh_attrs] };

	private Object child_h;
	private Object child_t;

	/**
	 * Both children are kept as given, possibly unforced, until their getters demand them.
	 */
	public PconsStrategyExprs(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public final NStrategyExpr getChild_h() {
		return (NStrategyExpr) (this.child_h = Util.demand(this.child_h));
	}

	public final NStrategyExprs getChild_t() {
		return (NStrategyExprs) (this.child_t = Util.demand(this.child_t));
	}

	@Override public Object getChild(final int index) { return index == i_h ? getChild_h() : index == i_t ? getChild_t() : null; }
	@Override public Object getChildLazy(final int index) { return index == i_h ? this.child_h : index == i_t ? this.child_t : null; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:extension:strategyattr:consStrategyExprs"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Example: cons(a, cons(b, one(c))) unparses as "a" + ", " + ("b" + ", " + "c"), that is
		// "a, b, c"; the separator falls only between elements because the one-element case adds
		// none.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = context -> new StringCatter((StringCatter) context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
				new StringCatter(new StringCatter(", "), (StringCatter) context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs)));
		// Every element contributes a just, falling back to its genName when it is no attribute
		// reference, so the names list is exactly as long as the strategy list and in the same
		// order.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = context -> new ConsCell(new Pjust(false, new Thunk<Object>(() -> PoneStrategyExprs.hName(context))),
				context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs));
		// Appends the head's lifted pair, if any, before the tail's, with the same list alt that
		// CAliftedStrategies uses; both parts are passed as thunks, so neither is computed before
		// the append asks for it.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] = context -> new Isilver_core_Plus_List().getMember_alt().invoke(context.originCtx, new Object[] {
				new Thunk<Object>(() -> PoneStrategyExprs.hLifted(context)),
				context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs)}, null);
	}

	public static final RTTIManager.Prodleton<PconsStrategyExprs> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PconsStrategyExprs> {
		@Override
		public PconsStrategyExprs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks the shape against two children and no annotations.
			checkAST(resultType, childASTs, annotationNames);
			return new PconsStrategyExprs(false,
				reifyChild(rules, childASTs, 0, "h", "silver:compiler:extension:strategyattr:StrategyExpr"),
				reifyChild(rules, childASTs, 1, "t", "silver:compiler:extension:strategyattr:StrategyExprs"));
		}

		/**
		 * children[0] becomes h and children[1] becomes t; no origin is involved, matching the
		 * constructor.
		 */
		@Override public PconsStrategyExprs constructDirect(final Object[] children, final Object[] annos) { return new PconsStrategyExprs(false, children[0], children[1]); }
		@Override public String getName() { return "silver:compiler:extension:strategyattr:consStrategyExprs"; }
		@Override public RTTIManager.Nonterminalton<NStrategyExprs> getNonterminalton() { return NStrategyExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StrategyExprs ::= h::StrategyExpr t::StrategyExprs "; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExprs" }; }
		/**
		 * A fresh table with one unset row for each of the two children.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[2][]; }
	}
}
