/*
 * Turns a tree into a Document holding only its own unparse, without the file text around it.
 * invoke decorates a PunparseFragment node that holds the original text and the tree, and returns
 * the unparseWithLayout of its single local, ast. initProductionAttributeDefinitions fills the
 * static tables that every instance reads that local from. ast takes origText from the first child
 * and its baseIndent from its own indent.
 */
package silver.langutil.unparse;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.langutil.pp.NDocument;

// function silver:langutil:unparse:unparseFragment
public final class PunparseFragment extends FunctionNode {

	/**
	 * Positions of the two children, used by childAsIs in the attribute definitions and by the
	 * getChild switches.
	 */
	public static final int i_origText = 0;
	public static final int i_tree = 1;

	/**
	 * The local count sizes each per-local table; the only local defined here is ast.
	 */
	public static final int num_local_attrs = silver.langutil.unparse.Init.count_local__ON__silver_langutil_unparse_unparseFragment;

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child holds the caller's possibly lazy value until its getChild_* accessor replaces it
	 * with the demanded result.
	 */
	private Object origText;
	private Object tree;
	public PunparseFragment(final Object origText, final Object tree) {
		super();
		this.origText = origText;
		this.tree = tree;
	}
	public final StringCatter getChild_origText() {
		// The cast requires the demanded origText to be a StringCatter.
		final StringCatter undecged = (StringCatter) Util.demand(origText);
		origText = undecged;
		return undecged;
	}
	public final Object getChild_tree() {
		final Object undecged = Util.demand(tree);
		tree = undecged;
		return undecged;
	}
	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are plain values, never decorated by this node.
		switch (index) {
			case 0: return false;
			case 1: return false;
			default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_origText();
			case 1: return this.getChild_tree();
			// Indices other than 0 and 1 give null.
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field as stored, which may still be an unevaluated thunk.
			case 0: return origText;
			case 1: return tree;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			// No child has a decoration site.
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		// These accessors index the shared static tables, so an unknown key throws
		// ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[key];
	}
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * ast is the tree's AST, laid out relative to the column where it starts.
	 */
	static void initProductionAttributeDefinitions() {
		// Reflecting the tree gives the AST. Marking it decorable lets invoke read its synthesized
		// unparseWithLayout.
		localAttributes[Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = context -> common.Reflection.reflect(context.childAsIs(i_tree));
		localDecorable[Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = true;
		// baseIndent is read from ast's own synthesized indent. This only resolves if the AST's
		// indent is computed without consulting baseIndent, since otherwise the two would wait on
		// each other.
		localInheritedAttributes[Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment] = Util.populateInh(silver.core.NAST.num_inh_attrs, new int[] { Init.silver_langutil_unparse_origText__ON__silver_core_AST, Init.silver_langutil_unparse_baseIndent__ON__silver_core_AST },
			new common.Lazy[] { context -> context.childAsIs(i_origText), context -> context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment).synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST) });
	}

	@Override
	public String getName() { return "silver:langutil:unparse:unparseFragment"; }
	public static final common.NodeFactory<NDocument> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDocument> {
		public Factory() {}
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children,
				final Object[] namedNotApplicable) {
			// Children are positional: [0] is the original text and [1] is the tree.
			return PunparseFragment.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// A fresh type variable makes the reported type String -> a -> Document for any tree
			// type.
			VarTypeRep treeType = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), treeType), new BaseTypeRep("silver:langutil:pp:Document"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:unparse:unparseFragment";
		}
	}
	public static NDocument invoke(final OriginContext originCtx, final Object origText, final Object tree) {
		try {
			// Decoration hands over the child values; the ast local is evaluated when it is first
			// read below.
			final DecoratedNode context = new PunparseFragment(origText, tree).decorate(originCtx);
			// The result is taken directly, with no surrounding layout and no extra nest.
			return (NDocument) context.localDecorated(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment).synthesized(silver.langutil.unparse.Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
		} catch (Throwable t) {
			// Failures during decoration or evaluation of the local are wrapped with this
			// function's name.
			throw new TraceException("Error while evaluating function silver:langutil:unparse:unparseFragment", t);
		}
	}

}
