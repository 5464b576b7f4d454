package common;

/** A function call, decorated so that its locals are evaluated at most once per call. */
public abstract class FunctionNode extends Node {
	protected FunctionNode() {
		super();
	}

	/**
	 * The parent is TopNode and there are no inherited attributes. A function body uses only its
	 * children and locals.
	 */
	public DecoratedNode decorate(final OriginContext originCtx) {
		return new DecoratedNode(this, TopNode.singleton, null, null, originCtx);
	}
}
