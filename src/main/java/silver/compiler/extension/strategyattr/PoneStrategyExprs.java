/*
 * Builds a one-strategy list and provides hName and hLifted, the helpers both list productions use
 * for their head child. hName picks the name the head is known by, and hLifted turns the head into
 * a (name, strategy) pair for lifting unless it is an attribute reference. The equations here make
 * the one-element list's unparse, names and lifted strategies exactly the head's own contribution.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.PfromMaybe;
import silver.core.Pjust;
import silver.core.Ppair;

// production silver:compiler:extension:strategyattr:oneStrategyExprs: top::StrategyExprs ::= h::StrategyExpr, a list of one strategy
public final class PoneStrategyExprs extends NStrategyExprs {
	public static final int i_h = 0;
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs.num_syn_attrs];
	/**
	 * One row, for h, sized for StrategyExpr's inherited slots; Init.init fills it with copies of
	 * the list's env, frame and config.
	 */
	public static final Lazy[][] childInheritedAttributes = { new Lazy[NStrategyExpr.num_inh_attrs] };

	private Object child_h;

	public PoneStrategyExprs(final boolean isUniqueInvocation, final Object c_h) {
		super(isUniqueInvocation);
		this.child_h = c_h;
	}

	public final NStrategyExpr getChild_h() {
		return (NStrategyExpr) (this.child_h = Util.demand(this.child_h));
	}

	@Override public Object getChild(final int index) { return index == i_h ? getChild_h() : null; }
	@Override public Object getChildLazy(final int index) { return index == i_h ? this.child_h : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:extension:strategyattr:oneStrategyExprs"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	// The strategy h (child 0 of either list production) goes by the attribute it names, else by its own genName, under which it is lifted as some(s) lifts s.
	static Object hName(final DecoratedNode context) {
		// fromMaybe returns the attrRefName payload when it is a just, else the fallback, which
		// reads genName off the undecorated child; since the fallback is a thunk, genName is not
		// read when a name exists. Example: attrRef(foo) is known by foo's name, any other
		// strategy by its genName.
		return PfromMaybe.invoke(context.originCtx, new Thunk<Object>(() -> ((AgenName) context.childAsIs(i_h)).getAnno_silver_compiler_extension_strategyattr_genName()),
				context.childDecoratedSynthesizedLazy(i_h, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr));
	}

	/**
	 * A head whose attrRefName is a just lifts nothing; any other head lifts to a single pair of
	 * its hName and the lazily decorated head, which carries the inherited copies Init installed.
	 */
	static ConsCell hLifted(final DecoratedNode context) {
		// Testing isJust decorates the head and computes its attrRefName, which for productions
		// without their own equation is NStrategyExpr's default nothing.
		return ((Boolean) ((NMaybe) context.childDecorated(i_h).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))
				? ConsCell.nil : new ConsCell(new Ppair(false, new Thunk<Object>(() -> hName(context)), context.childDecoratedLazy(i_h)), ConsCell.nil);
	}

	static void initProductionAttributeDefinitions() {
		// The list's unparse is the head's unparse with nothing added, which is why cons output
		// has no trailing separator.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = context -> context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		// Unlike hLifted, a just is produced for every head, so names line up one to one with
		// strategies.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = context -> new ConsCell(new Pjust(false, new Thunk<Object>(() -> hName(context))), ConsCell.nil);
		// The helper serves directly as the equation, because the context it receives is this list
		// node, whose child i_h is the head.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] = PoneStrategyExprs::hLifted;
	}

	public static final RTTIManager.Prodleton<PoneStrategyExprs> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PoneStrategyExprs> {
		@Override
		public PoneStrategyExprs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks the shape against one child and no annotations.
			checkAST(resultType, childASTs, annotationNames);
			return new PoneStrategyExprs(false,
				reifyChild(rules, childASTs, 0, "h", "silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		/**
		 * children[0] becomes h; no origin is involved, matching the constructor.
		 */
		@Override public PoneStrategyExprs constructDirect(final Object[] children, final Object[] annos) { return new PoneStrategyExprs(false, children[0]); }
		@Override public String getName() { return "silver:compiler:extension:strategyattr:oneStrategyExprs"; }
		@Override public RTTIManager.Nonterminalton<NStrategyExprs> getNonterminalton() { return NStrategyExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StrategyExprs ::= h::StrategyExpr "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:extension:strategyattr:StrategyExpr" }; }
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[1][]; }
	}
}
