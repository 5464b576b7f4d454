/*
 * Places one synthesized attribute, unparse, at index 0 on each of TypeExpr, BracketedTypeExprs
 * and TypeListExprs. It also provides init, which installs the equations of six productions.
 */
package silver.compiler.definition.type.syntax;

// Attribute indices and counts of silver:compiler:definition:type:syntax, and the start-up step that installs its equations.
public class Init {
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr = 0;
	public static final int count_syn__ON__TypeExpr = 1;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs = 0;
	public static final int count_syn__ON__BracketedTypeExprs = 1;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeListExprs = 0;
	public static final int count_syn__ON__TypeListExprs = 1;

	/**
	 * Must run before unparse is demanded on these productions, because until then their
	 * synthesizedAttributes slots hold null and getSynthesized returns null.
	 */
	public static void init() {
		PintegerTypeExpr.initProductionAttributeDefinitions();
		PnominalTypeExpr.initProductionAttributeDefinitions();
		PappTypeExpr.initProductionAttributeDefinitions();
		PbTypeList.initProductionAttributeDefinitions();
		PtypeListCons.initProductionAttributeDefinitions();
		PtypeListSingle.initProductionAttributeDefinitions();
	}
}
