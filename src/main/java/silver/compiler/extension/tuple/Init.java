/*
 * Installs select's equations, then sets its freeVars to those of child 0, the tuple, so the i,
 * idx and len children add no free variables.
 */
package silver.compiler.extension.tuple;

// The start-up step of silver:compiler:extension:tuple: installs its equations.
public class Init {
	public static void init() {
		Pselect.initProductionAttributeDefinitions();
		Pselect.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context ->
			context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
	}
}
