package common;

import common.exceptions.SilverInternalError;

/**
 * The empty context at the top: the parent of root decorations and the context of function
 * bodies. It has no node and no attributes.
 */
public final class TopNode extends DecoratedNode {
	public static final TopNode singleton = new TopNode();

	private TopNode() {
		// There is no node and lhs is null, so nodes built in this context get no origin.
		super(null, null, null, null, new OriginContext(null, null));
	}

	private static SilverInternalError noAttributes() {
		return new SilverInternalError("The top-level context has no attributes");
	}

	/**
	 * Any attribute or child access on the top context is an internal error.
	 */
	@Override public Object synthesized(final int i) { throw noAttributes(); }
	@Override public Object inherited(final int i) { throw noAttributes(); }
	@Override public DecoratedNode forward() { throw noAttributes(); }
	@Override public Object localAsIs(final int i) { throw noAttributes(); }
	@Override public DecoratedNode localDecorated(final int i) { throw noAttributes(); }
	@Override public DecoratedNode childDecorated(final int i) { throw noAttributes(); }
	@Override public Object childAsIs(final int i) { throw noAttributes(); }
}
