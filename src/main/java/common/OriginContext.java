package common;

import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * The node whose equation is running (lhs) and the notes in force: what a node built or copied
 * here records as its origin.
 */
public final class OriginContext {
	private final Node lhs;
	private final ConsCell notes;

	public OriginContext(final Node lhs, final ConsCell notes) {
		this.lhs = lhs;
		// Null notes become nil, so notes is never null.
		this.notes = notes == null ? ConsCell.nil : notes;
	}

	/** The origin of a node constructed here; none outside any node's equations. */
	public NOriginInfo makeNewConstructionOrigin(final boolean newlyConstructed) {
		// lhs is null in TopNode's context, so nodes built there carry no origin.
		return lhs == null ? null : new PoriginOriginInfo(lhs, Boolean.valueOf(newlyConstructed), notes, OriginsUtil.SET_AT_CONSTRUCTION_OIT);
	}

	/** A copy of an accessed attribute value whose origin records the access, so it can be decorated anew. */
	public <T> T attrAccessCopy(final T value) {
		// Values that are not nodes are returned unchanged.
		if (!(value instanceof Node))
			return value;
		return Util.uncheckedCast(((Node) value).updateOriginInfo(new PoriginOriginInfo(value, Boolean.FALSE, notes, OriginsUtil.SET_AT_ACCESS_OIT)));
	}
}
