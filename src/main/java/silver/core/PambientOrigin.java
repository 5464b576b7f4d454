package silver.core;

import common.Node;

// production silver:core:ambientOrigin: an empty node that only captures the origin it is built in
public final class PambientOrigin extends Node {
	public PambientOrigin(final NOriginInfo origin, final boolean isUniqueInvocation) {
		// The origin is the only thing this node holds. Every child index gives null.
		super(origin, isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:core:ambientOrigin"; }
}
