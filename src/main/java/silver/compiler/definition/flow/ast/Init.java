package silver.compiler.definition.flow.ast;

// Attribute counts of silver:compiler:definition:flow:ast. No attribute occurs on PatternVarProjection.
public class Init {
	/**
	 * With both counts 0, no attribute index is valid on PatternVarProjection.
	 */
	public static final int count_inh__ON__PatternVarProjection = 0;
	public static final int count_syn__ON__PatternVarProjection = 0;
}
