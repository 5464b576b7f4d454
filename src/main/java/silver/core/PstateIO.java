package silver.core;

import common.NodeFactory;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// production silver:core:stateIO: an action given as a function from the token to the pair (token after, value)
public final class PstateIO extends NIO {
	private Object child_f;

	public PstateIO(final boolean isUniqueInvocation, final Object c_f) {
		super(isUniqueInvocation);
		this.child_f = c_f;
	}

	public final NodeFactory<?> getChild_f() {
		return (NodeFactory<?>) (this.child_f = Util.demand(this.child_f));
	}

	@Override
	public NPair run(final Object t) {
		// The token t is the only argument; the origin context comes from TopNode, not from a
		// caller; the result must be an NPair.
		return (NPair) getChild_f().invoke(TopNode.singleton.originCtx, new Object[] { t }, null);
	}

	// A function such an action is built from: (Pair<IOToken, a> ::= IOToken).
	public abstract static class Action extends NodeFactory<NPair> {
		@Override
		public TypeRep getType() {
			final TypeRep token = NIO.type("silver:core:IOToken");
			// NIO.fn takes the result type first, then the argument: Pair<IOToken, a> from
			// IOToken, with a fresh variable for a.
			return NIO.fn(NIO.type("silver:core:Pair", token, new VarTypeRep()), token);
		}
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_f() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_f : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:stateIO"; }
}
