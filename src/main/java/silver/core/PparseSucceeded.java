/*
 * A successful parse result holding the parsed tree as its only child, of any type. The tree is
 * forced on first read and then kept in forced form.
 */
package silver.core;

import common.Util;

// production silver:core:parseSucceeded: the text parsed, as tree
public final class PparseSucceeded extends NParseResult {
	private Object child_tree;

	public PparseSucceeded(final boolean isUniqueInvocation, final Object c_tree) {
		super(isUniqueInvocation);
		this.child_tree = c_tree;
	}

	public final Object getChild_tree() {
		return this.child_tree = Util.demand(this.child_tree);
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_tree() : null; }
	/**
	 * Returns the tree as stored, possibly unforced; indices other than 0 give null.
	 */
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_tree : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:parseSucceeded"; }
}
