/*
 * Joins the two rounds of a build through lazy attribute equations kept in static tables that
 * every Pcompilation node shares. grammarList comes from g alone. initRecompiledGrammars narrows
 * it to the grammars compiled from source, and recompiledGrammars puts those in front of r's
 * grammarList. Both Grammars children receive that same g-derived list as compiledGrammars, so r's
 * grammars never appear in it. initProductionAttributeDefinitions has to fill the tables before
 * any node's attributes are read, since unset slots are null.
 */
package silver.compiler.driver.util;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Util;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;

/**
 * production silver:compiler:driver:util:compilation: g, the grammars of the first round; r, those
 * recompiled in the second. The grammars of g compiled from source seed the recompilation.
 */
public final class Pcompilation extends NCompilation {
	public static final int i_g = 0;
	public static final int i_r = 1;
	public static final int i_buildGrammars = 2;
	public static final int i_benv = 3;
	/**
	 * One slot per synthesized attribute of Compilation, indexed by Init's constants; slots this
	 * class leaves unset stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NCompilation.num_syn_attrs];
	/**
	 * Only the two Grammars children, g and r, get inherited-attribute tables; buildGrammars and
	 * benv get null.
	 */
	public static final Lazy[][] childInheritedAttributes = { new Lazy[NGrammars.num_inh_attrs], new Lazy[NGrammars.num_inh_attrs], null, null };

	private Object child_g;
	private Object child_r;
	private Object child_buildGrammars;
	private Object child_benv;

	public Pcompilation(final boolean isUniqueInvocation, final Object c_g, final Object c_r, final Object c_buildGrammars, final Object c_benv) {
		super(isUniqueInvocation);
		this.child_g = c_g;
		this.child_r = c_r;
		this.child_buildGrammars = c_buildGrammars;
		this.child_benv = c_benv;
	}

	public final NGrammars getChild_g() {
		return (NGrammars) (this.child_g = Util.demand(this.child_g));
	}

	public final NGrammars getChild_r() {
		return (NGrammars) (this.child_r = Util.demand(this.child_r));
	}

	/**
	 * Unlike the other getters, this one returns the forced value without a cast.
	 */
	public final Object getChild_buildGrammars() {
		return this.child_buildGrammars = Util.demand(this.child_buildGrammars);
	}

	public final NBuildEnv getChild_benv() {
		return (NBuildEnv) (this.child_benv = Util.demand(this.child_benv));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_g: return getChild_g();
		case i_r: return getChild_r();
		case i_buildGrammars: return getChild_buildGrammars();
		case i_benv: return getChild_benv();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_g: return this.child_g;
		case i_r: return this.child_r;
		case i_buildGrammars: return this.child_buildGrammars;
		case i_benv: return this.child_benv;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 4; }
	@Override public String getName() { return "silver:compiler:driver:util:compilation"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Only g: the first round must not wait for the second, which reads this list.
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation] = context -> context.childDecorated(i_g).synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars);
		// The list holds decorated RootSpecs, which fromSource checks one by one; for example
		// [interface A, source B, source C] gives [B, C].
		synthesizedAttributes[Init.silver_compiler_driver_util_initRecompiledGrammars__ON__silver_compiler_driver_util_Compilation] = context -> fromSource((ConsCell) context.synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation));
		// Appends through the Semigroup instance built from the List Alt instance, with both
		// operands passed unevaluated: g's source-compiled grammars first, then every grammar of
		// r.
		synthesizedAttributes[Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation] = context -> new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(context.originCtx, new Object[] {
				context.contextSynthesizedLazy(Init.silver_compiler_driver_util_initRecompiledGrammars__ON__silver_compiler_driver_util_Compilation),
				context.childDecoratedSynthesizedLazy(i_r, Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars) }, null);
		// Both rounds' grammars look for their importers among the first round's.
		childInheritedAttributes[i_g][Init.silver_compiler_driver_util_compiledGrammars__ON__silver_compiler_driver_util_Grammars] = context -> context.synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation);
		// Feeding grammarList back into g does not loop: PconsGrammars and PnilGrammars build
		// grammarList without reading compiledGrammars.
		childInheritedAttributes[i_r][Init.silver_compiler_driver_util_compiledGrammars__ON__silver_compiler_driver_util_Grammars] = context -> context.synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation);
	}

	// The RootSpecs of l compiled from source, in order.
	private static ConsCell fromSource(final ConsCell l) {
		// Recursion keeps the original order; an empty list, or one with no PgrammarRootSpec,
		// gives nil.
		if (l.nil())
			return ConsCell.nil;
		// Membership is decided by the node under each decorated head; interface RootSpecs are
		// dropped.
		return ((DecoratedNode) l.head()).getNode() instanceof PgrammarRootSpec ? new ConsCell(l.head(), fromSource(l.tail())) : fromSource(l.tail());
	}
}
