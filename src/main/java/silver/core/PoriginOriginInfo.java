/*
 * An origin record with an origin, a newly-constructed flag and an origin-info kind; the
 * originNotes go to NOriginInfo. Each child stays as given until its getter forces it and stores
 * the result back. PgetParsedOriginLocation reads getChild_origin to step to the next record in
 * its chain.
 */
package silver.core;

import common.Util;

// top::OriginInfo ::= origin::a newlyConstructed::Boolean, with originNotes and the origin-info type
public final class PoriginOriginInfo extends NOriginInfo {
	private Object child_origin;
	private Object child_newlyConstructed;
	private Object child_typ;

	public PoriginOriginInfo(final Object c_origin, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object c_typ) {
		super(a_silver_core_originNotes);
		this.child_origin = c_origin;
		this.child_newlyConstructed = c_newlyConstructed;
		this.child_typ = c_typ;
	}

	public final Object getChild_origin() {
		// The origin is typed Object because it may be any value; only a Node origin lets the
		// chain walk in PgetParsedOriginLocation continue.
		return this.child_origin = Util.demand(this.child_origin);
	}

	public final Boolean getChild_newlyConstructed() {
		return (Boolean) (this.child_newlyConstructed = Util.demand(this.child_newlyConstructed));
	}

	public final NOriginInfoType getChild_typ() {
		return (NOriginInfoType) (this.child_typ = Util.demand(this.child_typ));
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 is the origin, 1 the flag and 2 the kind; any other index returns null.
		switch (index) {
		case 0: return getChild_origin();
		case 1: return getChild_newlyConstructed();
		case 2: return getChild_typ();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Uses the same mapping as getChild but returns the fields unforced.
		switch (index) {
		case 0: return this.child_origin;
		case 1: return this.child_newlyConstructed;
		case 2: return this.child_typ;
		default: return null;
		}
	}

	@Override
	public int getNumberOfChildren() {
		return 3;
	}

	@Override
	public String getName() {
		return "silver:core:originOriginInfo";
	}
}
