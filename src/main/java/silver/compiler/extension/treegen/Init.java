package silver.compiler.extension.treegen;

/**
 * genForType declares no locals.
 */
public class Init {
	/**
	 * Zero, so genForType's local table needs no slots.
	 */
	public static final int count_local__ON__silver_compiler_extension_treegen_genForType = 0;
}
