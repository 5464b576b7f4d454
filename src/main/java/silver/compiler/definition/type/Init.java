package silver.compiler.definition.type;

/**
 * Attribute counts of the type package. Type and PolyType carry env's typeName (index in env's Init).
 */
public class Init {
	public static final int count_inh__ON__Type = 0;
	/**
	 * Type has one synthesized slot and no inherited ones, so every synthesized array on Type
	 * productions has length 1.
	 */
	public static final int count_syn__ON__Type = 1;
	public static final int count_syn__ON__PolyType = 1;
}
