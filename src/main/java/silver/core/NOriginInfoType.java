package silver.core;

import common.Node;

/**
 * How an origin record came about. Its productions have no children; each is named after the
 * common.OriginsUtil constant that holds it.
 */
public abstract class NOriginInfoType extends Node {
	protected NOriginInfoType() {
		super();
	}

	/**
	 * There are no children, so every child accessor gives null for any index.
	 */
	@Override public int getNumberOfChildren() { return 0; }
	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
}
