/*
 * The right case of Either holds one child value, which stays unevaluated until its first read and
 * is then cached in forced form.
 */
package silver.core;

import common.Util;

// production silver:core:right
public final class Pright extends NEither {
	private Object child_value;

	public Pright(final boolean isUniqueInvocation, final Object c_value) {
		super(isUniqueInvocation);
		this.child_value = c_value;
	}

	public final Object getChild_value() {
		// The forced value replaces the stored one, so the demand runs only once.
		return this.child_value = Util.demand(this.child_value);
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_value() : null; }
	/**
	 * Returns the child as stored, which may be a pending computation.
	 */
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_value : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:right"; }
}
