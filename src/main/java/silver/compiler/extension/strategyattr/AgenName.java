package silver.compiler.extension.strategyattr;

// annotation silver:compiler:extension:strategyattr:genName: the name a strategy expression's generated attributes start with
public interface AgenName {
	/**
	 * Returns the annotation value as stored, possibly unevaluated.
	 */
	Object getAnno_silver_compiler_extension_strategyattr_genName();
}
