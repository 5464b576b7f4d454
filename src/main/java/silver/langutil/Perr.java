/*
 * An error message node keeping its location and text children in one array, each forced through
 * demandIndex when read. PerrFromOrigin builds it with a location that is computed lazily.
 */
package silver.langutil;

import common.Util;

// production silver:langutil:err: top::Message ::= l::Location m::String, the error m at l
public final class Perr extends NMessage {
	private final Object[] children;

	public Perr(final boolean isUniqueInvocation, final Object c_l, final Object c_m) {
		super(isUniqueInvocation);
		this.children = new Object[] { c_l, c_m };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * Returns the slot unforced; only indices 0 and 1 exist, and any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:langutil:err"; }
}
