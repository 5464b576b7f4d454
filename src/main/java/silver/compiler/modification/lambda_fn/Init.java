package silver.compiler.modification.lambda_fn;

// Attribute indices and counts of silver:compiler:modification:lambda_fn, and the start-up step that installs its equations.
public class Init {
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHS = 0;
	public static final int count_syn__ON__LambdaRHS = 1;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_lambda_fn_LambdaRHSElem = 0;
	public static final int count_syn__ON__LambdaRHSElem = 1;

	public static void init() {
		Plambda_c.initProductionAttributeDefinitions();
		Plambdap.initProductionAttributeDefinitions();
		PlambdaRHSCons.initProductionAttributeDefinitions();
		PlambdaRHSNil.initProductionAttributeDefinitions();
		PlambdaRHSElemIdTy.initProductionAttributeDefinitions();
	}
}
