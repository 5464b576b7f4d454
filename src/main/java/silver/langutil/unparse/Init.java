/*
 * Fixes the slot numbers of the unparse grammar's locals and AST attributes, and init() installs
 * the AST equations in the static arrays of PterminalAST and PnonterminalAST. A token spans its
 * location's offsets and lays its lexeme out with layoutPP. A production spans from its first
 * token-bearing child to the largest child end, and joins its children's documents with the
 * original text between them. All the nonterminal equations walk the decChildren local. init must
 * run before any of these attributes is demanded.
 */
package silver.langutil.unparse;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.PnonterminalAST;
import silver.core.PterminalAST;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

// Attribute indices and counts of silver:langutil:unparse, and the start-up step that installs its equations.
public class Init {
	/**
	 * Slots in unparseFile's local array; count_local is how many there are.
	 */
	public static final int silver_langutil_unparse_Unparse_sv_27_8_parseTree__ON__silver_langutil_unparse_unparseFile = 0;
	public static final int silver_langutil_unparse_Unparse_sv_32_8_ast__ON__silver_langutil_unparse_unparseFile = 1;
	public static final int silver_langutil_unparse_Unparse_sv_37_8_preLayout__ON__silver_langutil_unparse_unparseFile = 2;
	public static final int silver_langutil_unparse_Unparse_sv_38_8_postLayout__ON__silver_langutil_unparse_unparseFile = 3;
	public static final int count_local__ON__silver_langutil_unparse_unparseFile = 4;
	public static final int silver_langutil_unparse_Unparse_sv_63_8_ast__ON__silver_langutil_unparse_unparseFragment = 0;
	public static final int count_local__ON__silver_langutil_unparse_unparseFragment = 1;

	// Occurrences on AST; the counts are in silver:core's Init. A tree with no token has the span -1 to -1.
	public static final int silver_langutil_unparse_indent__ON__silver_core_AST = 0;
	public static final int silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST = 1;
	public static final int silver_langutil_unparse_startIndex__ON__silver_core_AST = 2;
	public static final int silver_langutil_unparse_endIndex__ON__silver_core_AST = 3;
	/**
	 * These two are inherited attributes, numbered apart from the synthesized ones above, which is
	 * why 0 and 1 appear again.
	 */
	public static final int silver_langutil_unparse_origText__ON__silver_core_AST = 0;
	public static final int silver_langutil_unparse_baseIndent__ON__silver_core_AST = 1;
	// The local of the aspect on nonterminalAST: its children, each decorated once.
	public static final int silver_langutil_unparse_Unparse_sv_88_8_decChildren__ON__silver_core_nonterminalAST = 0;

	// A child's origText and baseIndent are its parent's.
	private static final Lazy[] copyDown = Util.populateInh(NAST.num_inh_attrs,
		new int[] { silver_langutil_unparse_origText__ON__silver_core_AST, silver_langutil_unparse_baseIndent__ON__silver_core_AST },
		new Lazy[] { context -> context.inherited(silver_langutil_unparse_origText__ON__silver_core_AST), context -> context.inherited(silver_langutil_unparse_baseIndent__ON__silver_core_AST) });

	/**
	 * Calls the two productions' own setup first, then fills the AST arrays.
	 */
	public static void init() {
		PunparseFile.initProductionAttributeDefinitions();
		PunparseFragment.initProductionAttributeDefinitions();
		// indent: the column in origText where the tree's first token is.
		final Lazy indent = context -> {
			final int start = (Integer) context.synthesized(silver_langutil_unparse_startIndex__ON__silver_core_AST);
			// Counts back to the last newline before start. For origText "ab\n  x" and start 5,
			// lastIndexOf gives 2 and indent is 5-2-1=2. With no newline before start the result
			// is start itself, and a tree with no token gets 0.
			return start < 0 ? 0 : start - context.inherited(silver_langutil_unparse_origText__ON__silver_core_AST).toString().lastIndexOf('\n', start - 1) - 1;
		};
		PterminalAST.synthesizedAttributes[silver_langutil_unparse_indent__ON__silver_core_AST] = indent;
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_indent__ON__silver_core_AST] = indent;

		// A token spans its location; lines inside its lexeme are laid out as layout is.
		PterminalAST.synthesizedAttributes[silver_langutil_unparse_startIndex__ON__silver_core_AST] = context -> ((NLocation) context.childAsIs(2)).getChild(5);
		PterminalAST.synthesizedAttributes[silver_langutil_unparse_endIndex__ON__silver_core_AST] = context -> ((NLocation) context.childAsIs(2)).getChild(6);
		// Child 1 is the lexeme; it and baseIndent are handed over unforced, and layoutPP demands
		// them.
		PterminalAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = context -> PlayoutPP.invoke(context.originCtx,
			context.contextInheritedLazy(silver_langutil_unparse_baseIndent__ON__silver_core_AST), context.childAsIsLazy(1));

		// A production spans its children's tokens, and shows them with the original layout between them.
		PnonterminalAST.localAttributes[silver_langutil_unparse_Unparse_sv_88_8_decChildren__ON__silver_core_nonterminalAST] = context -> decorateAll(context, (ConsCell) context.childAsIs(1));
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_startIndex__ON__silver_core_AST] = context -> {
			for (ConsCell c = (ConsCell) context.localAsIs(silver_langutil_unparse_Unparse_sv_88_8_decChildren__ON__silver_core_nonterminalAST); !c.nil(); c = c.tail()) {
				final int start = (Integer) ((DecoratedNode) c.head()).synthesized(silver_langutil_unparse_startIndex__ON__silver_core_AST);
				// Children are tried in order and those giving -1 are skipped: starts -1, 12, 20
				// give 12.
				if (start >= 0)
					return start;
			}
			return -1;
		};
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_endIndex__ON__silver_core_AST] = context -> {
			// The value stays -1 when no child has a token, or when there are no children.
			int end = -1;
			for (ConsCell c = (ConsCell) context.localAsIs(silver_langutil_unparse_Unparse_sv_88_8_decChildren__ON__silver_core_nonterminalAST); !c.nil(); c = c.tail())
				end = Math.max(end, (Integer) ((DecoratedNode) c.head()).synthesized(silver_langutil_unparse_endIndex__ON__silver_core_AST));
			return end;
		};
		PnonterminalAST.synthesizedAttributes[silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST] = context -> {
			// The empty text gives cat a left operand from the first child on, and is the result
			// when there are no children.
			NDocument doc = new Ptext(false, new StringCatter(""));
			int end = -1;
			for (ConsCell c = (ConsCell) context.localAsIs(silver_langutil_unparse_Unparse_sv_88_8_decChildren__ON__silver_core_nonterminalAST); !c.nil(); c = c.tail()) {
				final DecoratedNode child = (DecoratedNode) c.head();
				final int start = (Integer) child.synthesized(silver_langutil_unparse_startIndex__ON__silver_core_AST);
				// Layout goes only between two token-bearing spans, never before the first. With
				// end 7 and start 10, origText characters 7 to 9 become layout.
				if (end >= 0 && start >= 0)
					doc = new Pcat(false, doc, PlayoutPP.invoke(context.originCtx, context.inherited(silver_langutil_unparse_baseIndent__ON__silver_core_AST),
						context.inherited(silver_langutil_unparse_origText__ON__silver_core_AST).toString().substring(end, start)));
				doc = new Pcat(false, doc, child.synthesized(silver_langutil_unparse_unparseWithLayout__ON__silver_core_AST));
				// Math.max keeps a -1 from a child with no token from resetting end.
				end = Math.max(end, (Integer) child.synthesized(silver_langutil_unparse_endIndex__ON__silver_core_AST));
			}
			return doc;
		};
	}

	/**
	 * Decorates the head now and wraps the rest in a Thunk, giving a lazy list; copyDown hands
	 * each child the parent's origText and baseIndent unchanged.
	 */
	private static ConsCell decorateAll(final DecoratedNode parent, final ConsCell children) {
		return children.nil() ? ConsCell.nil : new ConsCell(((NAST) children.head()).decorate(parent, copyDown), new Thunk<>(() -> decorateAll(parent, children.tail())));
	}
}
