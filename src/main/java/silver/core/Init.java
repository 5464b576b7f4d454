package silver.core;

// Attribute indices, counts and globals of silver:core, and the start-up step that installs its equations.
public class Init {
	// Counts on AST; silver:langutil:unparse's Init holds the indices of its attributes and local there.
	public static final int count_syn__ON__AST = 4;
	public static final int count_inh__ON__AST = 2;
	public static final int count_local__ON__silver_core_nonterminalAST = 1;

	/**
	 * Maybe has one synthesized attribute. These constants size the tables of just and nothing.
	 */
	public static final int silver_core_isJust__ON__silver_core_Maybe = 0;
	public static final int count_syn__ON__Maybe = 1;

	// The functions fst and snd as values: the components of a pair.
	public static final common.NodeFactory<Object> global_fst = new common.NodeFactory<Object>() {
		// Only the pair is demanded here, and an argument that is not an NPair fails the cast.
		@Override public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return ((NPair) common.Util.demandIndex(args, 0)).getAnno_silver_core_fst(); }
		@Override public final common.TypeRep getType() { return pairComponentType(true); }
	};
	public static final common.NodeFactory<Object> global_snd = new common.NodeFactory<Object>() {
		@Override public final Object invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return ((NPair) common.Util.demandIndex(args, 0)).getAnno_silver_core_snd(); }
		@Override public final common.TypeRep getType() { return pairComponentType(false); }
	};

	// Pair<a b> -> a, or -> b
	private static common.TypeRep pairComponentType(final boolean first) {
		// Fresh type variables are made on each call, and the same a or b appears in both the
		// argument and the result.
		final common.TypeRep a = new common.VarTypeRep(), b = new common.VarTypeRep();
		// FunctionTypeRep(1, no names) describes one positional argument and no named ones.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), b)), first ? a : b);
	}

	/**
	 * Must run before isJust is demanded on any Maybe.
	 */
	public static void init() {
		Pjust.synthesizedAttributes[silver_core_isJust__ON__silver_core_Maybe] = context -> true;
		Pnothing.synthesizedAttributes[silver_core_isJust__ON__silver_core_Maybe] = context -> false;
	}
}
