/*
 * Holds the synthesized-attribute slot numbers for LambdaRHS and LambdaRHSElem, and fills the
 * lambda productions' equation tables in init. First each production installs its own unparse
 * equation. Then init adds freeVars to the two lambda Expr productions and boundVars to the three
 * parameter productions. boundVars collects the unparsed parameter names into a tree set, and a
 * lambda's freeVars is its body's freeVars minus that set. Until init runs, these slots hold null,
 * because the tables are created empty.
 */
package silver.compiler.modification.lambda_fn;

// Attribute indices and counts of silver:compiler:modification:lambda_fn, and the start-up step that installs its equations.
public class Init {
	/**
	 * Each nonterminal numbers its synthesized attributes from 0, and its count_syn constant sizes
	 * the synthesizedAttributes arrays of its productions through num_syn_attrs.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS = 0;
	public static final int silver_compiler_modification_lambda_fn_boundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS = 1;
	public static final int count_syn__ON__LambdaRHS = 2;
	/**
	 * LambdaRHSElem has its own index space, so these slots reuse 0 and 1 without clashing with
	 * LambdaRHS's.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = 0;
	public static final int silver_compiler_modification_lambda_fn_boundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = 1;
	public static final int count_syn__ON__LambdaRHSElem = 2;

	public static void init() {
		Plambda_c.initProductionAttributeDefinitions();
		Plambdap.initProductionAttributeDefinitions();
		PlambdaRHSCons.initProductionAttributeDefinitions();
		PlambdaRHSNil.initProductionAttributeDefinitions();
		PlambdaRHSElemIdTy.initProductionAttributeDefinitions();
		// freeVars: a lambda's parameters are bound in its body
		Plambda_c.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> freeVars(context, 1, 3);
		// lambda_c's children are '\', params, '->' and e, so params is at 1 and e at 3; lambdap
		// holds only params and e, at 0 and 1.
		Plambdap.synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> freeVars(context, 0, 1);
		// The bound names of a list are the union of the head parameter's and the tail list's, so
		// the parameters x::Integer y::String give {x} ∪ ({y} ∪ {}) = {x, y}.
		PlambdaRHSCons.synthesizedAttributes[silver_compiler_modification_lambda_fn_boundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> silver.util.treeset.Punion.invoke(context.originCtx,
			context.childDecoratedSynthesizedLazy(0, silver_compiler_modification_lambda_fn_boundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem), context.childDecoratedSynthesizedLazy(1, silver_compiler_modification_lambda_fn_boundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS));
		// The empty list binds nothing; this empty set ends the chain of unions above.
		PlambdaRHSNil.synthesizedAttributes[silver_compiler_modification_lambda_fn_boundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS] = context -> silver.util.treeset.PfromList.invoke(context.originCtx, common.ConsCell.nil);
		// A single parameter binds just its name: child 0's unparse as a one-element set, e.g. {x}
		// for x::Integer; the type child adds nothing.
		PlambdaRHSElemIdTy.synthesizedAttributes[silver_compiler_modification_lambda_fn_boundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem] = context -> silver.util.treeset.PfromList.invoke(context.originCtx,
			new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name), common.ConsCell.nil));
	}

	// e's freeVars less the names params binds
	private static Object freeVars(final common.DecoratedNode context, final int i_params, final int i_e) {
		// Example: a body whose freeVars are {x, z}, with parameters binding {x, y}, gives {z}.
		return silver.util.treeset.Pdifference.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr),
			context.childDecoratedSynthesizedLazy(i_params, silver_compiler_modification_lambda_fn_boundVars__ON__silver_compiler_modification_lambda_fn_LambdaRHS));
	}
}
