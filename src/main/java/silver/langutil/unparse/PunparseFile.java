/*
 * Turns a tree back into a Document that keeps the file's original text before and after the
 * tree's span. invoke decorates a PunparseFile node that holds the original text and the tree,
 * then reads the locals that initProductionAttributeDefinitions stores in static tables shared by
 * every instance. parseTree and ast are two reflections of the same tree. parseTree supplies
 * indent and the start and end offsets. ast supplies unparseWithLayout. preLayout and postLayout
 * slice origText around those offsets, and invoke joins them with append and maybeNest.
 */
package silver.langutil.unparse;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Thunk.Evaluable;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.langutil.pp.Isilver_core_Semigroup_silver_langutil_pp_Document;
import silver.langutil.pp.NDocument;

// function silver:langutil:unparse:unparseFile
public final class PunparseFile extends FunctionNode {

	/**
	 * Positions of the two children, used by childAsIs in the attribute definitions and by the
	 * getChild switches.
	 */
	public static final int i_origText = 0;
	public static final int i_tree = 1;

	/**
	 * The local-attribute count sizes each per-local table below, and every local key from Init
	 * indexes into them.
	 */
	public static final int num_local_attrs = silver.langutil.unparse.Init.count_local__ON__silver_langutil_unparse_unparseFile;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Holds one row per child, indexed by i_origText and i_tree.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child starts as whatever the caller passed, possibly an unevaluated thunk. Its
	 * getChild_* accessor overwrites the field with the demanded value, so later calls skip
	 * re-evaluation.
	 */
	private Object origText;
	private Object tree;
	public PunparseFile(final Object origText, final Object tree) {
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
		// Neither child is decorated by this node; both are read as plain values through
		// childAsIs.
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
			// Out-of-range indices yield null rather than throwing.
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored field as is: a thunk if not yet demanded, the value if getChild_*
		// already ran.
		switch (index) {
			case 0: return origText;
			case 1: return tree;
			default: return null;
		}
	}
	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		// These lookups index the shared static tables directly, so an unknown key throws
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
	 * parseTree and ast are both the tree's AST. ast lays out its lines relative to parseTree's
	 * indent, which invoke puts back with a nest; preLayout and postLayout are the text around it.
	 */
	static void initProductionAttributeDefinitions() {
		// Reflecting the tree yields the AST value. The local is marked decorable so its
		// synthesized attributes can be queried through localDecorated.
		localAttributes[Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = context -> common.Reflection.reflect(context.childAsIs(i_tree));
		localDecorable[Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = true;
		// populateInh builds an array sized to AST's inherited-attribute count and sets only
		// origText, which is all parseTree is given.
		localInheritedAttributes[Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile] = Util.populateInh(silver.core.NAST.num_inh_attrs, new int[] { Init.silver_langutil_unparse_origText__ON__silver_core_AST },
			new common.Lazy[] { context -> context.childAsIs(i_origText) });
		localAttributes[Init.silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = context -> common.Reflection.reflect(context.childAsIs(i_tree));
		localDecorable[Init.silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = true;
		// ast's baseIndent is read from parseTree rather than from ast itself, so the indent it
		// receives does not depend on ast's own decoration.
		localInheritedAttributes[Init.silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile] = Util.populateInh(silver.core.NAST.num_inh_attrs, new int[] { Init.silver_langutil_unparse_origText__ON__silver_core_AST, Init.silver_langutil_unparse_baseIndent__ON__silver_core_AST },
			new common.Lazy[] { context -> context.childAsIs(i_origText), context -> context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(Init.silver_langutil_unparse_indent__ON__silver_core_AST) });
		localAttributes[Init.silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile] = context -> {
			// startIndex comes from parseTree and is clamped at 0. Example: start 5 keeps
			// origText[0,5), while start -1 becomes 0 and gives an empty prefix.
			final int start = (Integer) context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(Init.silver_langutil_unparse_startIndex__ON__silver_core_AST);
			return new StringCatter(context.childAsIs(i_origText).toString().substring(0, Math.max(start, 0)));
		};
		localAttributes[Init.silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile] = context -> {
			final int end = (Integer) context.localDecorated(Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(Init.silver_langutil_unparse_endIndex__ON__silver_core_AST);
			// A negative endIndex gives an empty suffix. Otherwise the text runs from end to the
			// close of origText; for example, end 10 on a 12-character text keeps the last 2
			// characters.
			return new StringCatter(end < 0 ? "" : context.childAsIs(i_origText).toString().substring(end));
		};
	}

	@Override
	public String getName() { return "silver:langutil:unparse:unparseFile"; }
	/**
	 * Exposes invoke to generic call sites that pass children as an Object array.
	 */
	public static final common.NodeFactory<NDocument> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NDocument> {
		public Factory() {}
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children,
				final Object[] namedNotApplicable) {
			// Children are positional: [0] is the original text and [1] is the tree.
			return PunparseFile.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// A fresh type variable stands for the tree's type, so the reported type is String ->
			// a -> Document for any a.
			VarTypeRep treeType = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("String")), treeType), new BaseTypeRep("silver:langutil:pp:Document"));
		}

		@Override
		public final String toString() {
			return "silver:langutil:unparse:unparseFile";
		}
	}
	/**
	 * The result is preLayout laid out at indent 0, followed by the nested body. The body is the
	 * AST unparse followed by postLayout, both laid out at the parse tree's indent.
	 */
	public static NDocument invoke(final OriginContext originCtx, final Object origText, final Object tree) {
		try {
		// The decorated node supplies every local read below; the thunks capture it and query it
		// only when the append forces them.
		final DecoratedNode context = new PunparseFile(origText, tree).decorate(originCtx);
		return (new Isilver_core_Semigroup_silver_langutil_pp_Document())
			.getMember_append().invoke(originCtx, new Object[] { new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() {
			// Laying preLayout out at 0 keeps the text before the tree at its original columns.
			return PlayoutPP.invoke(originCtx, 0, context.localAsIsLazy(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile));
		}}),
			new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() {
			// When parseTree's indent is 0, maybeNest returns the body without adding a nest.
			return PmaybeNest.invoke(originCtx, new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() {
			return context.localDecorated(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(silver.langutil.unparse.Init.silver_langutil_unparse_indent__ON__silver_core_AST);
		}}),
			new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() {
			return (new Isilver_core_Semigroup_silver_langutil_pp_Document())
			.getMember_append().invoke(originCtx, new Object[] { new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() {
			// The ast local carries baseIndent from parseTree, so its unparse lines up with the
			// enclosing nest.
			return context.localDecorated(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile).synthesized(silver.langutil.unparse.Init.silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST);
		}}),
			new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() {
			// Example: with indent 4, postLayout is laid out at 4 and sits inside the same nest by
			// 4 as the AST unparse.
			return PlayoutPP.invoke(originCtx, new Thunk<Object>(new Evaluable<Object>() { @Override public final Object eval() {
			return context.localDecorated(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile).synthesized(silver.langutil.unparse.Init.silver_langutil_unparse_indent__ON__silver_core_AST);
		}}), context.localAsIsLazy(silver.langutil.unparse.Init.silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile));
		}}) }, null);
		}}));
		}}) }, null);
		} catch (Throwable t) {
			// Failures raised while decorating or appending are wrapped with this function's name.
			// Thunks forced later, after invoke returns, are outside this try.
			throw new TraceException("Error while evaluating function silver:langutil:unparse:unparseFile", t);
		}
	}

}
