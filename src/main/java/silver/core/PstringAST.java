/*
 * An AST leaf holding one string child in a one-slot array. getChild forces the child through
 * demandIndex, while getChildLazy returns it as stored.
 */
package silver.core;

import common.Util;

// production silver:core:stringAST
// top::AST ::= s::String
public final class PstringAST extends NAST {
	private final Object[] children;

	public PstringAST(final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.children = new Object[] { c_s };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * Any index other than 0 throws ArrayIndexOutOfBoundsException.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:stringAST"; }
}
