package silver.compiler.extension.patternmatching;

// Attribute indices and counts of silver:compiler:extension:patternmatching.
public class Init {
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern = 0;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern = 1;
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern = 2;
	public static final int silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern = 3;
	public static final int count_inh__ON__Pattern = 4;
}
