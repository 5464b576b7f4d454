/*
 * Holds the slot numbers that the productions of these nonterminals use to index their attribute
 * equation arrays, and the array sizes derived from them. Synthesized and inherited slots are
 * numbered separately for each nonterminal, so one number, such as 0 for unparse, names a
 * different attribute on each. init first runs each listed production's own setup, then writes the
 * freeVars equations into the same static arrays and gives both qualified-name productions their
 * name and lookupValue equations. The private freeVars helper builds a set union over chosen
 * children.
 */
package silver.compiler.definition.core;

// Attribute indices and counts of silver:compiler:definition:core, and the start-up step that installs its equations.
public class Init {
	// synthesized on Expr
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Expr = 0;
	/**
	 * freeVars sits in slot 1 on every nonterminal that has it here (Expr, AppExprs, AppExpr,
	 * AnnoAppExprs, AnnoExpr), right after unparse in slot 0.
	 */
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr = 1;
	/**
	 * NExpr.num_syn_attrs takes this count, so each Expr production's synthesizedAttributes array
	 * has length 2 and every index used with it must stay below 2.
	 */
	public static final int count_syn__ON__Expr = 2;
	/**
	 * Expr has no inherited attributes here, so NExpr.occurs_inh is an empty array.
	 */
	public static final int count_inh__ON__Expr = 0;
	// synthesized on QName
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QName = 0;
	/**
	 * name holds the qualified name's text; lookupValue in slot 2 is built from it.
	 */
	public static final int silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName = 1;
	public static final int silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName = 2;
	public static final int count_syn__ON__QName = 3;
	/**
	 * Inherited slots are counted apart from synthesized ones, so env is slot 0 on QName even
	 * though unparse is too.
	 */
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName = 0;
	/**
	 * The single inherited attribute, env, which the lookupValue equation reads.
	 */
	public static final int count_inh__ON__QName = 1;
	// synthesized on QNameLookup, QNameAttrOccur, BlockContext
	public static final int silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup = 0;
	/**
	 * These slots index the arrays of QNameLookup productions, of which PvalueLookup is the one
	 * built below.
	 */
	public static final int silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup = 1;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup = 2;
	public static final int silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup = 3;
	public static final int count_syn__ON__QNameLookup = 4;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QNameAttrOccur = 0;
	public static final int count_syn__ON__QNameAttrOccur = 1;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext = 0;
	public static final int silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext = 1;
	public static final int count_syn__ON__BlockContext = 2;
	// synthesized on Name, AppExprs, AppExpr
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_Name = 0;
	public static final int count_syn__ON__Name = 1;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs = 0;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs = 1;
	public static final int count_syn__ON__AppExprs = 2;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr = 0;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExpr = 1;
	public static final int count_syn__ON__AppExpr = 2;
	// synthesized on AnnoAppExprs, AnnoExpr, QNameType
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoAppExprs = 0;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs = 1;
	public static final int count_syn__ON__AnnoAppExprs = 2;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_AnnoExpr = 0;
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoExpr = 1;
	public static final int count_syn__ON__AnnoExpr = 2;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType = 0;
	public static final int count_syn__ON__QNameType = 1;
	// locals of the operator productions (none)
	public static final int count_local__ON__silver_compiler_definition_core_minus = 0;
	public static final int count_local__ON__silver_compiler_definition_core_eqOp = 0;
	public static final int count_local__ON__silver_compiler_definition_core_gteOp = 0;
	public static final int count_local__ON__silver_compiler_definition_core_or = 0;

	/**
	 * Fills the static equation arrays; until it runs, any slot assigned in this method still
	 * holds null.
	 */
	public static void init() {
		// For the productions whose code appears here, these calls fill only the unparse slot,
		// which the freeVars assignments below leave alone.
		Pminus.initProductionAttributeDefinitions();
		PeqOp.initProductionAttributeDefinitions();
		PgteOp.initProductionAttributeDefinitions();
		Por.initProductionAttributeDefinitions();
		PapplicationExpr.initProductionAttributeDefinitions();
		PbaseExpr.initProductionAttributeDefinitions();
		PintConst.initProductionAttributeDefinitions();
		PqNameCons.initProductionAttributeDefinitions();
		PqNameId.initProductionAttributeDefinitions();
		PnameIdLower.initProductionAttributeDefinitions();
		PsnocAppExprs.initProductionAttributeDefinitions();
		PoneAppExprs.initProductionAttributeDefinitions();
		PpresentAppExpr.initProductionAttributeDefinitions();
		Paccess.initProductionAttributeDefinitions();
		PapplicationEmpty.initProductionAttributeDefinitions();
		PifThenElse.initProductionAttributeDefinitions();
		PfalseConst.initProductionAttributeDefinitions();
		PqNameAttrOccur.initProductionAttributeDefinitions();
		PvalueLookup.initProductionAttributeDefinitions();
		PproductionContext.initProductionAttributeDefinitions();
		PapplicationFull.initProductionAttributeDefinitions();
		PapplicationAnno.initProductionAttributeDefinitions();
		PsnocAnnoAppExprs.initProductionAttributeDefinitions();
		PoneAnnoAppExprs.initProductionAttributeDefinitions();
		PannoExpr.initProductionAttributeDefinitions();
		PqNameTypeCons.initProductionAttributeDefinitions();
		PqNameTypeId.initProductionAttributeDefinitions();
		// freeVars: the names an expression refers to
		PbaseExpr.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> silver.util.treeset.PfromList.invoke(context.originCtx,
			new common.ConsCell(context.childDecoratedSynthesizedLazy(0, silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), common.ConsCell.nil));
		// Union of the callee's freeVars (child 0) and the arguments' freeVars (child 2); children
		// 1 and 3 are the parentheses. It passes lazy references instead of forcing each set
		// first, as the freeVars helper does.
		PapplicationExpr.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> silver.util.treeset.Punion.invoke(context.originCtx,
			context.childDecoratedSynthesizedLazy(0, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr), context.childDecoratedSynthesizedLazy(2, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs));
		// Unions child 0's AppExprs set with child 2's AppExpr set; child 1 is not read.
		PsnocAppExprs.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs] = context -> silver.util.treeset.Punion.invoke(context.originCtx,
			context.childDecoratedSynthesizedLazy(0, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs), context.childDecoratedSynthesizedLazy(2, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExpr));
		// A one-element list hands back its element's set as it is, with no union.
		PoneAppExprs.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs] = context -> context.childDecorated(0).synthesized(silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExpr);
		PpresentAppExpr.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExpr] = context -> context.childDecorated(0).synthesized(silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		// Constants refer to no names: freeVars with no pairs returns the empty set.
		PintConst.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> freeVars(context);
		PfalseConst.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> freeVars(context);
		// Pairs (1,1), (3,1), (5,1) read the three expression children at freeVars slot 1; the
		// even positions are not read.
		PifThenElse.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> freeVars(context, 1, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr,
			3, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr, 5, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		// Only the object expression counts; child 2, the attribute named after the dot, is not a
		// variable.
		Paccess.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> freeVars(context, 0, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		PapplicationEmpty.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> freeVars(context, 0, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		// Callee, positional arguments and annotated arguments sit at children 0, 2 and 4, each
		// read at the freeVars slot of its own nonterminal.
		PapplicationFull.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> freeVars(context, 0, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr,
			2, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExprs, 4, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs);
		PapplicationAnno.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr] = context -> freeVars(context, 0, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr,
			2, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs);
		// Same list pattern as the positional arguments: child 0's list set united with child 2's
		// element set.
		PsnocAnnoAppExprs.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs] = context -> freeVars(context, 0, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs,
			2, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoExpr);
		PoneAnnoAppExprs.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoAppExprs] = context -> freeVars(context, 0, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoExpr);
		// the annotation's name is not a variable
		PannoExpr.synthesizedAttributes[silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AnnoExpr] = context -> freeVars(context, 2, silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_AppExpr);
		// A qualified name's name is its text; it stands for the values of that name in env.
		for (final common.Lazy[] eqs : new common.Lazy[][] {PqNameCons.synthesizedAttributes, PqNameId.synthesizedAttributes}) {
			// The loop puts the same two equation objects into both PqNameCons and PqNameId. name
			// reads the node's own unparse slot, so name and unparse always give the same text.
			eqs[silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName] = context -> context.synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			// The declaration lookup sits in a Thunk, so getValueDcl runs only when that argument
			// is forced; it gets lazy references to this node's name and to env from inherited
			// slot 0.
			eqs[silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName] = context -> new PvalueLookup(false,
				new common.Thunk<>(() -> silver.compiler.definition.env.PgetValueDcl.invoke(context.originCtx, context.contextSynthesizedLazy(silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName), context.contextInheritedLazy(silver_compiler_definition_env_env__ON__silver_compiler_definition_core_QName))),
				context.contextSynthesizedLazy(silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
		}
	}

	// The union of the given children's freeVars, as pairs of a child index and the index of freeVars on its nonterminal.
	private static Object freeVars(final common.DecoratedNode context, final int... childAndAttr) {
		// Starts from the set built from the empty list, so a call with no pairs, as for the
		// constants, returns the empty set.
		Object result = silver.util.treeset.PfromList.invoke(context.originCtx, common.ConsCell.nil);
		// Reads the arguments two at a time; an odd count makes childAndAttr[i + 1] throw
		// ArrayIndexOutOfBoundsException. Each child is decorated and its set forced before the
		// union, so if-then-else's six numbers give three unions.
		for (int i = 0; i < childAndAttr.length; i += 2)
			result = silver.util.treeset.Punion.invoke(context.originCtx, result, context.childDecorated(childAndAttr[i]).synthesized(childAndAttr[i + 1]));
		return result;
	}
}
