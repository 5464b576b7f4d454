/*
 * Holds the attribute slot numbers for the pattern-matching nonterminals. In init it installs the
 * equations for the names that patterns bind and the variables that case expressions use freely.
 * Bound names flow upward: a variable pattern yields its own name, a production pattern takes its
 * list's set, and a one-element list takes its pattern's set. A match rule subtracts those names
 * from the free variables of its guard and right-hand side. A case expression takes the union of
 * the free variables of its scrutinees, its fail expression and its rules.
 */
package silver.compiler.extension.patternmatching;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Util;

import silver.core.Pjust;
import silver.util.treeset.Pdifference;
import silver.util.treeset.PfromList;
import silver.util.treeset.Punion;

// Attribute indices and counts of silver:compiler:extension:patternmatching, and the start-up step that installs its equations.
public class Init {
	/**
	 * Inherited slots on Pattern run from 0 to 3, and count_inh sizes the arrays, so adding a slot
	 * means raising the count as well.
	 */
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern = 0;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern = 1;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern = 2;
	public static final int silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern = 3;
	public static final int count_inh__ON__Pattern = 4;
	/**
	 * Synthesized indices are numbered per nonterminal, so boundVars is slot 0 on Pattern and,
	 * separately, slot 0 on PatternList.
	 */
	public static final int silver_compiler_extension_patternmatching_boundVars__ON__silver_compiler_extension_patternmatching_Pattern = 0;
	public static final int count_syn__ON__Pattern = 1;
	public static final int silver_compiler_extension_patternmatching_boundVars__ON__silver_compiler_extension_patternmatching_PatternList = 0;
	public static final int count_syn__ON__PatternList = 1;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule = 0;
	public static final int count_syn__ON__MatchRule = 1;

	/**
	 * Must run before any of these attributes is demanded, because the tables hold no equation
	 * until it does.
	 */
	public static void init() {
		// A variable pattern binds one name, the unparse of its Name child, held lazily in a
		// one-element set.
		PvarPattern.synthesizedAttributes[silver_compiler_extension_patternmatching_boundVars__ON__silver_compiler_extension_patternmatching_Pattern] = context -> PfromList.invoke(context.originCtx,
			new ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), ConsCell.nil));
		// Child 2 is ps, between the parentheses; the production name at index 0 adds nothing to
		// the set.
		PprodAppPattern.synthesizedAttributes[silver_compiler_extension_patternmatching_boundVars__ON__silver_compiler_extension_patternmatching_Pattern] = context ->
			context.childDecorated(2).synthesized(silver_compiler_extension_patternmatching_boundVars__ON__silver_compiler_extension_patternmatching_PatternList);
		// A one-element list binds exactly what its single pattern binds.
		PpatternList_one.synthesizedAttributes[silver_compiler_extension_patternmatching_boundVars__ON__silver_compiler_extension_patternmatching_PatternList] = context ->
			context.childDecorated(0).synthesized(silver_compiler_extension_patternmatching_boundVars__ON__silver_compiler_extension_patternmatching_Pattern);
		// cond's and e's freeVars less the names the (decorated) patterns bind
		PmatchRule.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule] = context -> {
			// cond is a Maybe, and only a Pjust contributes its expression, so a rule without a
			// guard adds nothing from it.
			final Object cond = context.childAsIs(1);
			// Starting from the empty set means a rule with no patterns subtracts nothing.
			Object bound = PfromList.invoke(context.originCtx, ConsCell.nil);
			// pl already holds decorated patterns, so each head is read directly rather than
			// decorated here.
			for (ConsCell l = (ConsCell) context.childAsIs(0); !l.nil(); l = l.tail())
				bound = Punion.invoke(context.originCtx, bound, ((DecoratedNode) l.head()).synthesized(silver_compiler_extension_patternmatching_boundVars__ON__silver_compiler_extension_patternmatching_Pattern));
			// e is listed first, followed by the guard if there is one; for patterns binding {x}
			// and an e using x and y, the result is {y}.
			return Pdifference.invoke(context.originCtx, freeVars(context, new ConsCell(context.childAsIs(2), cond instanceof Pjust ? new ConsCell(((Pjust) cond).getChild__G_0(), ConsCell.nil) : ConsCell.nil),
				silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), bound);
		};
		// failExpr at index 3 is consed onto es at index 0 so both use the Expr freeVars, while
		// the rules at index 1 use the MatchRule attribute; the flag and retType add nothing.
		PcaseExpr.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> Punion.invoke(context.originCtx,
			freeVars(context, new ConsCell(context.childAsIs(3), context.childAsIs(0)), silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr),
			freeVars(context, context.childAsIs(1), silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_patternmatching_MatchRule));
	}

	// The union of the attribute attr of each node of the list l, decorated under context.
	private static Object freeVars(final DecoratedNode context, final Object l, final int attr) {
		// Starts empty, so an empty list yields the empty set.
		Object result = PfromList.invoke(context.originCtx, ConsCell.nil);
		// The list is forced first, and each node is decorated with context as its parent and a
		// null inherited table before attr is read.
		for (ConsCell c = (ConsCell) Util.demand(l); !c.nil(); c = c.tail())
			result = Punion.invoke(context.originCtx, result, ((Decorable) c.head()).decorate(context, (Lazy[]) null).synthesized(attr));
		return result;
	}
}
