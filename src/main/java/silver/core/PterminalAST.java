/*
 * The AST form of a terminal holds the terminal name, the lexeme and the location in one array.
 * Each slot is forced only when it is read, through getChild or a typed accessor.
 */
package silver.core;

import common.Lazy;
import common.StringCatter;
import common.Util;

// production silver:core:terminalAST
// top::AST ::= terminalName::String lexeme::String location::Location
public final class PterminalAST extends NAST {
	/**
	 * One table is shared by all terminalAST nodes, with one slot per synthesized attribute of
	 * AST, and getSynthesized indexes into it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAST.num_syn_attrs];
	private final Object[] children;

	public PterminalAST(final boolean isUniqueInvocation, final Object c_terminalName, final Object c_lexeme, final Object c_location) {
		super(isUniqueInvocation);
		this.children = new Object[] { c_terminalName, c_lexeme, c_location };
	}

	/**
	 * These accessors read through getChild, so each forces its slot; the casts assume the child
	 * types the production declares.
	 */
	public StringCatter getChild_terminalName() { return (StringCatter) getChild(0); }
	public StringCatter getChild_lexeme() { return (StringCatter) getChild(1); }
	public NLocation getChild_location() { return (NLocation) getChild(2); }

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * Returns the slot as stored, possibly unforced; indices outside 0 to 2 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:core:terminalAST"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
