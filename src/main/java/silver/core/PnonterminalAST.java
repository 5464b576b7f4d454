/*
 * The AST form of a nonterminal holds the production name, the list of child ASTs and the list of
 * annotation pairs in one array. Each slot is forced only when it is read through getChild or a
 * typed accessor.
 */
package silver.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import common.Util;

// production silver:core:nonterminalAST
// top::AST ::= prodName::String children::[AST] annotations::[Pair<String AST>]
public final class PnonterminalAST extends NAST {
	/**
	 * One table is shared by all instances of this production, with one slot per synthesized
	 * attribute of AST.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	/**
	 * The table is sized by the count of locals for this production held in Init, and getLocal
	 * indexes it by key.
	 */
	public static final Lazy[] localAttributes = new Lazy[Init.count_local__ON__silver_core_nonterminalAST];
	private final Object[] children;

	public PnonterminalAST(final boolean isUniqueInvocation, final Object c_prodName, final Object c_children, final Object c_annotations) {
		super(isUniqueInvocation);
		this.children = new Object[] { c_prodName, c_children, c_annotations };
	}

	/**
	 * Each typed accessor goes through getChild, so it forces its slot; the cast assumes the
	 * string or list type the production declares.
	 */
	public StringCatter getChild_prodName() { return (StringCatter) getChild(0); }
	public ConsCell getChild_children() { return (ConsCell) getChild(1); }
	public ConsCell getChild_annotations() { return (ConsCell) getChild(2); }

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * Returns the slot as stored, without forcing it.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:core:nonterminalAST"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy getLocal(final int key) { return localAttributes[key]; }
}
