package common;

/**
 * A node whose synthesized attributes need no inherited ones, so they can be asked of the
 * undecorated value; it is decorated once, at the top, for that.
 */
public abstract class DataNode extends Node {
	private DecoratedNode decorated;

	protected DataNode() {
		super();
	}

	protected DataNode(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	public Object synthesized(final int index) {
		// The node is decorated on the first request and then reused, so each attribute is
		// computed once for all callers.
		if (decorated == null)
			decorated = decorate(TopNode.singleton, null);
		return decorated.synthesized(index);
	}
}
