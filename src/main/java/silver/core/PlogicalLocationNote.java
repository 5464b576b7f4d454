/*
 * An origin note holding one location child, which stays as given until getChild_loc forces it;
 * the forced value then replaces the stored one.
 */
package silver.core;

import common.Util;

// top::OriginNote ::= loc::Location: the location a node stands for in the source
public final class PlogicalLocationNote extends NOriginNote {
	private Object child_loc;

	public PlogicalLocationNote(final boolean isUniqueInvocation, final Object c_loc) {
		super(isUniqueInvocation);
		this.child_loc = c_loc;
	}

	public final NLocation getChild_loc() {
		// Caches the forced child in the field first and then casts it to NLocation, so every
		// later read skips the demand.
		return (NLocation) (this.child_loc = Util.demand(this.child_loc));
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_loc() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_loc : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:logicalLocationNote"; }
}
