package silver.core;

import common.Util;

// production silver:core:just
public final class Pjust extends NMaybe {
	private Object child__G_0;

	public Pjust(final boolean isUniqueInvocation, final Object c__G_0) {
		super(isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}

	public final Object getChild__G_0() {
		return this.child__G_0 = Util.demand(this.child__G_0);
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild__G_0() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child__G_0 : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:just"; }
}
