/*
 * Turns a decorated node back into its undecorated tree. The conversion can be called directly as
 * a static method, or through a factory that passes its first positional argument to that same
 * static call.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function silver:core:new: the undecorated tree of a decorated one
public final class Pnew {
	public static Node invoke(final OriginContext originCtx, final Object c_x) {
		try {
			// Forces the argument and casts it to DecoratedNode; any failure, including a cast
			// failure, is rethrown as a TraceException naming this function.
			return ((DecoratedNode) Util.demand(c_x)).undecorate();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:new", t);
		}
	}

	public static final NodeFactory<Node> factory = new NodeFactory<Node>() {
		@Override
		public final Node invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Named arguments are ignored, and only args[0] is forwarded.
			return Pnew.invoke(originCtx, args[0]);
		}

		// (a ::= Decorated a)
		@Override
		public final TypeRep getType() {
			final TypeRep a = new VarTypeRep();
			// Builds the type (a ::= Decorated a), a one-argument function whose result shares the
			// type variable a with its decorated argument.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(a)), a);
		}
	};
}
