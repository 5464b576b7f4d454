/*
 * A cat node keeps its two sub-documents as given, whether values or thunks. The typed getters
 * force a child with Util.demand and store the result back in its field, so the child is evaluated
 * at most once here. getChildLazy returns the field without forcing it.
 */
package silver.langutil.pp;

import common.Util;

// production silver:langutil:pp:cat: h followed by t
public final class Pcat extends NDocument {
	private Object child_h;
	private Object child_t;

	public Pcat(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public final NDocument getChild_h() {
		return (NDocument) (this.child_h = Util.demand(this.child_h));
	}

	public final NDocument getChild_t() {
		return (NDocument) (this.child_t = Util.demand(this.child_t));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_h();
		case 1: return getChild_t();
		// Any other index gives null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_h;
		case 1: return this.child_t;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:langutil:pp:cat"; }
}
