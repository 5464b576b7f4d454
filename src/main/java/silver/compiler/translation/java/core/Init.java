/*
 * Adds two string-valued attributes to environment declarations, each giving the Java expression
 * that names an attribute's slot constant, and installs their equations in init. Each equation
 * joins the grammar name with ':' turned into '.', the text ".Init.", the attribute's full name,
 * "__ON__" and its owner's name, with ':' turned into '_' in the last two. Local declarations use
 * the production as the owner, and occurs declarations use the nonterminal.
 */
package silver.compiler.translation.java.core;

import common.StringCatter;

import silver.compiler.definition.env.PlocalDcl;
import silver.compiler.definition.env.PoccursDcl;
import silver.core.Psubstitute;

// Attribute indices of silver:compiler:translation:java:core (counts of env's nonterminals are in env's Init), and the start-up step that installs its equations.
public class Init {
	/**
	 * Slot numbers in the synthesized tables of PlocalDcl (ValueDclInfo) and PoccursDcl
	 * (OccursDclInfo); the counts that size those tables are kept in env's Init.
	 */
	public static final int silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo = 1;
	public static final int silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo = 2;

	public static void init() {
		// Both name an Init constant in Java: <sg with '.' for ':'>.Init.<name>__ON__<owner>, each name with '_' for ':'.
		PlocalDcl.synthesizedAttributes[silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo] = context -> new StringCatter(
				Psubstitute.invoke(context.originCtx, new StringCatter(":"), new StringCatter("."), context.childAsIsLazy(PlocalDcl.i_sg)), new StringCatter(new StringCatter(".Init."), new StringCatter(
				Psubstitute.invoke(context.originCtx, new StringCatter(":"), new StringCatter("_"), context.childAsIsLazy(PlocalDcl.i_fn)), new StringCatter(new StringCatter("__ON__"),
				Psubstitute.invoke(context.originCtx, new StringCatter(":"), new StringCatter("_"), context.childAsIsLazy(PlocalDcl.i_prodName))))));
		// Example: grammar silver:core, attribute silver:core:isJust and nonterminal
		// silver:core:Maybe give silver.core.Init.silver_core_isJust__ON__silver_core_Maybe, the
		// shape of silver.core.Init's constants.
		PoccursDcl.synthesizedAttributes[silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo] = context -> new StringCatter(
				Psubstitute.invoke(context.originCtx, new StringCatter(":"), new StringCatter("."), context.childAsIsLazy(PoccursDcl.i_sg)), new StringCatter(new StringCatter(".Init."), new StringCatter(
				Psubstitute.invoke(context.originCtx, new StringCatter(":"), new StringCatter("_"), context.childAsIsLazy(PoccursDcl.i_fnat)), new StringCatter(new StringCatter("__ON__"),
				Psubstitute.invoke(context.originCtx, new StringCatter(":"), new StringCatter("_"), context.childAsIsLazy(PoccursDcl.i_fnnt))))));
	}
}
