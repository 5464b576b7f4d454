/*
 * Assigns each synthesized attribute a fixed slot number within the nonterminal it occurs on.
 * Productions use these numbers to index their synthesizedAttributes tables, and readers use the
 * same numbers to pick the value out. init installs the equations and must run before any of these
 * attributes is evaluated. Until it runs, the lookups find null slots.
 */
package silver.compiler.definition.env;

import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PterminalType;

// Attribute indices and counts of silver:compiler:definition:env, and the start-up step that installs its equations.
public class Init {
	/**
	 * The numbers start at 0 again for each nonterminal, because every nonterminal has its own
	 * slot table. Index 0 can therefore mean Env's valueDcls here and fullName on TypeDclInfo
	 * further down.
	 */
	public static final int silver_compiler_definition_env_valueDcls__ON__silver_compiler_definition_env_Env = 0;
	public static final int silver_compiler_definition_env_attrDcls__ON__silver_compiler_definition_env_Env = 1;
	public static final int silver_compiler_definition_env_occursDcls__ON__silver_compiler_definition_env_Env = 2;
	public static final int silver_compiler_definition_env_typeDcls__ON__silver_compiler_definition_env_Env = 3;
	public static final int silver_compiler_definition_env_instDcls__ON__silver_compiler_definition_env_Env = 4;
	/**
	 * Each count is one more than the highest index used for its nonterminal, including the
	 * indexes that belong to other grammars. For Env, slots 0 to 4 give a count of 5. A new
	 * attribute needs the next free index and a count raised to match.
	 */
	public static final int count_syn__ON__Env = 5;

	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo = 0;
	public static final int count_syn__ON__TypeDclInfo = 1;

	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo = 0;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_InstDclInfo = 1;
	public static final int count_syn__ON__InstDclInfo = 2;

	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = 0;
	public static final int silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo = 1;
	public static final int silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo = 2;
	public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = 3;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = 4;
	public static final int count_syn__ON__AttributeDclInfo = 5;

	// Index 2 on OccursDclInfo is translation:java:core's attrGlobalOccursInitIndex.
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo = 0;
	public static final int silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo = 1;
	/**
	 * The count is 3 although only indexes 0 and 1 are declared in this class, so slot 2 stays
	 * reserved.
	 */
	public static final int count_syn__ON__OccursDclInfo = 3;

	// Index 1 on ValueDclInfo is translation:java:core's attrOccursIndex.
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo = 0;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo = 2;
	/**
	 * Index 1 is skipped here, so fullName and namedSignature take slots 0 and 2 and the count
	 * still covers three slots.
	 */
	public static final int count_syn__ON__ValueDclInfo = 3;

	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature = 0;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = 1;
	public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = 2;
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = 3;
	public static final int silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature = 4;
	public static final int count_syn__ON__NamedSignature = 5;

	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = 0;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = 1;
	public static final int count_syn__ON__NamedSignatureElement = 2;

	// Occurrences on Type and PolyType; their counts are in silver:compiler:definition:type's Init.
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type = 0;
	/**
	 * Both typeName indexes are 0, but they refer to different tables, one for Type and one for
	 * PolyType, so they do not clash.
	 */
	public static final int silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType = 0;

	public static void init() {
		// Each call fills the static table of one env production. The order of these calls does
		// not matter, because each call only stores lambdas and does not evaluate them.
		PdclsEnv.initProductionAttributeDefinitions();
		PinhDcl.initProductionAttributeDefinitions();
		PsynDcl.initProductionAttributeDefinitions();
		PoccursDcl.initProductionAttributeDefinitions();
		PlocalDcl.initProductionAttributeDefinitions();
		PprodDcl.initProductionAttributeDefinitions();
		PnamedSignature.initProductionAttributeDefinitions();
		PnamedSignatureElement.initProductionAttributeDefinitions();
		PntDcl.initProductionAttributeDefinitions();
		PtermDcl.initProductionAttributeDefinitions();
		PinstDcl.initProductionAttributeDefinitions();
		// typeName: a nonterminal or terminal type's own name; a scheme's, that of its type.
		PterminalType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
		PnonterminalType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type] = context -> context.childAsIs(0);
		// A monoType's typeName is worked out lazily. The lambda decorates child i_ty and reads
		// that child's Type typeName, so the Type equations above only need to be in place by the
		// time this lambda is evaluated, not when it is assigned.
		PmonoType.synthesizedAttributes[silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType] = context -> context.childDecorated(PmonoType.i_ty).synthesized(silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
	}
}
