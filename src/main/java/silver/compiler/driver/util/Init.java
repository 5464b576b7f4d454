/*
 * Index constants for the synthesized and inherited attributes on Compilation, Grammars and
 * RootSpec. Each is numbered from 0 per nonterminal and per kind, and each count_ constant equals
 * the next free index. init has five productions install their equations, and Startup decides when
 * it runs.
 */
package silver.compiler.driver.util;

// Attribute indices and counts of silver:compiler:driver:util, and the start-up step that installs its equations.
public class Init {
	public static final int silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation = 0;
	public static final int silver_compiler_driver_util_initRecompiledGrammars__ON__silver_compiler_driver_util_Compilation = 1;
	public static final int silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation = 2;
	/**
	 * Must stay one past the highest synthesized index on Compilation, so adding an attribute
	 * means raising it.
	 */
	public static final int count_syn__ON__Compilation = 3;
	/**
	 * Inherited attributes are numbered separately, so config can share 0 with grammarList without
	 * a clash.
	 */
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation = 0;
	public static final int count_inh__ON__Compilation = 1;

	public static final int silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars = 0;
	public static final int count_syn__ON__Grammars = 1;
	public static final int silver_compiler_driver_util_compiledGrammars__ON__silver_compiler_driver_util_Grammars = 0;
	public static final int count_inh__ON__Grammars = 1;

	public static final int silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec = 0;
	public static final int silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec = 1;
	public static final int count_syn__ON__RootSpec = 2;
	public static final int silver_compiler_driver_util_compiledGrammars__ON__silver_compiler_driver_util_RootSpec = 0;
	public static final int count_inh__ON__RootSpec = 1;

	/**
	 * Startup calls this after the core, unparse and driver steps.
	 */
	public static void init() {
		Pcompilation.initProductionAttributeDefinitions();
		PconsGrammars.initProductionAttributeDefinitions();
		PnilGrammars.initProductionAttributeDefinitions();
		PgrammarRootSpec.initProductionAttributeDefinitions();
		PinterfaceRootSpec.initProductionAttributeDefinitions();
	}
}
