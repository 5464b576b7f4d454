/*
 * Holds the slot numbers that the attribute arrays of StrategyExpr and StrategyExprs, and the
 * locals of someTraversal and prodTraversal, are indexed by, with a count closing each group. It
 * also holds the init step that installs equations into those static arrays. init must run before
 * any node of these productions is decorated, because the equation arrays start out empty.
 * Inherited and synthesized slots are numbered separately, so 0 means env among StrategyExpr's
 * inherited slots but unparse among its synthesized ones.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;

import silver.core.Pnothing;

// Attribute indices and counts of silver:compiler:extension:strategyattr, and the start-up step that installs its equations.
public class Init {
	/**
	 * Inherited slots on StrategyExpr, numbered 0 to 3; the count after them sizes
	 * NStrategyExpr.occurs_inh and each production's row for a StrategyExpr child.
	 */
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr = 0;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr = 1;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr = 2;
	public static final int silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr = 3;
	public static final int count_inh__ON__StrategyExpr = 4;

	/**
	 * Synthesized slots on StrategyExpr; count_syn, 7, sizes
	 * NStrategyExpr.defaultSynthesizedAttributes and PattrRef.synthesizedAttributes.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr = 0;
	public static final int silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr = 1;
	public static final int silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr = 2;
	public static final int silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr = 3;
	public static final int silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr = 4;
	public static final int silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = 5;
	public static final int silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr = 6;
	public static final int count_syn__ON__StrategyExpr = 7;

	/**
	 * On StrategyExprs givenInputElements comes first, so env is 1 here but 0 on StrategyExpr; the
	 * copying loop in init pairs the two by position in its two arrays, never by equal number.
	 */
	public static final int silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs = 0;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExprs = 1;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExprs = 2;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExprs = 3;
	public static final int count_inh__ON__StrategyExprs = 4;

	/**
	 * Synthesized slots on StrategyExprs; their count of 3 sizes both list productions'
	 * synthesizedAttributes.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs = 0;
	public static final int silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs = 1;
	public static final int silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs = 2;
	public static final int count_syn__ON__StrategyExprs = 3;

	/**
	 * Slots of the four locals someTraversal keeps, with their count.
	 */
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal = 0;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_394_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal = 1;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal = 2;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_410_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal = 3;
	public static final int count_local__ON__silver_compiler_extension_strategyattr_someTraversal = 4;

	/**
	 * Slots of the three locals prodTraversal keeps, with their count.
	 */
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_570_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal = 0;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_571_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal = 1;
	public static final int silver_compiler_extension_strategyattr_StrategyExpr_sv_587_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal = 2;
	public static final int count_local__ON__silver_compiler_extension_strategyattr_prodTraversal = 3;

	public static void init() {
		PsomeTraversal.initProductionAttributeDefinitions();
		PprodTraversal.initProductionAttributeDefinitions();
		PattrRef.initProductionAttributeDefinitions();
		PoneStrategyExprs.initProductionAttributeDefinitions();
		PconsStrategyExprs.initProductionAttributeDefinitions();
		PstrategyDcl.initProductionAttributeDefinitions();
		// A strategy expression that is no attribute reference names none; one that adds no errors, traversal or lifted strategy has none.
		NStrategyExpr.defaultSynthesizedAttributes[silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> new Pnothing(false);
		NStrategyExpr.defaultSynthesizedAttributes[silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> ConsCell.nil;
		// false is the unit of CAcontainsTraversal's or, so a node without its own piece leaves
		// the combined value unchanged.
		NStrategyExpr.defaultSynthesizedAttributes[silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> false;
		// The empty list is the unit of CAliftedStrategies' append, so such a node adds nothing to
		// the lifted list.
		NStrategyExpr.defaultSynthesizedAttributes[silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> ConsCell.nil;
		// Copies of the context to the children that use it: the strategies some(s) and prod(...) lift, and the name prod(...) looks up.
		final int[] onExpr = {silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr, silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr, silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr};
		final int[] onExprs = {silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExprs, silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExprs, silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExprs};
		// Example: for i = 0, inh is env on StrategyExpr (0) and listInh is env on StrategyExprs
		// (1); someTraversal hands its own env straight to s, prodTraversal hands it to its list
		// child at slot 1, both list productions read the list's slot 1 and write it to the head's
		// slot 0, and cons also passes slot 1 on to its tail.
		for (int i = 0; i < onExpr.length; i++) {
			// The two values are fresh final locals on each pass, which lets each lambda capture
			// the pair of its own pass rather than the changing loop counter.
			final int inh = onExpr[i], listInh = onExprs[i];
			PsomeTraversal.childInheritedAttributes[PsomeTraversal.i_s][inh] = context -> context.inherited(inh);
			PprodTraversal.childInheritedAttributes[PprodTraversal.i_s][listInh] = context -> context.inherited(inh);
			PoneStrategyExprs.childInheritedAttributes[PoneStrategyExprs.i_h][inh] = context -> context.inherited(listInh);
			PconsStrategyExprs.childInheritedAttributes[PconsStrategyExprs.i_h][inh] = context -> context.inherited(listInh);
			PconsStrategyExprs.childInheritedAttributes[PconsStrategyExprs.i_t][listInh] = context -> context.inherited(listInh);
		}
		// The prod child of prodTraversal is a QName, which takes env under the core grammar's
		// index; it receives the traversal's own env.
		PprodTraversal.childInheritedAttributes[PprodTraversal.i_prod][silver.compiler.definition.core.Init.silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName] = context -> context.inherited(silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
	}
}
