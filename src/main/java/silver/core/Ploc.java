/*
 * A source location node keeps its seven children in one array, in constructor order: the file
 * name at index 0 through the end offset at index 6.
 */
package silver.core;

import common.Util;

// production silver:core:loc: file name, line, column, end line, end column, offset, end offset
public final class Ploc extends NLocation {
	private final Object[] children;

	public Ploc(final boolean isUniqueInvocation, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		super(isUniqueInvocation);
		// This order fixes the child indices that getChild and getChildLazy use.
		this.children = new Object[] { c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * An index outside 0 to 6 throws ArrayIndexOutOfBoundsException instead of returning null as
	 * the single-child productions do.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 7; }
	@Override public String getName() { return "silver:core:loc"; }
}
