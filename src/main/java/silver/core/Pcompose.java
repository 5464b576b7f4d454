/*
 * Builds the composition of two functions as a NodeFactory. Its invoke calls f with a thunk of g
 * applied to the call's arguments, so g runs only if f demands that argument. Both c_f and c_g are
 * demanded on each call, not when composing.
 */
package silver.core;

import common.AppTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function silver:core:compose: the function x -> f(g(x))
public final class Pcompose {
	public static NodeFactory<Object> invoke(final OriginContext originCtx, final Object c_f, final Object c_g) {
		try {
			return new NodeFactory<Object>() {
				@Override
				public final Object invoke(final OriginContext oc, final Object[] args, final Object[] namedArgs) {
					// All of the call's args go to g unchanged, and f gets exactly one argument.
					// For f(y) = y*2 and g(x) = x+1, a call on 3 passes f a thunk that gives 4, so
					// the result is 8.
					return ((NodeFactory<?>) Util.demand(c_f)).invoke(oc, new Object[] { new Thunk<>(() -> ((NodeFactory<?>) Util.demand(c_g)).invoke(oc, args, null)) }, null);
				}

				// (c ::= a)
				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new VarTypeRep()), new VarTypeRep());
				}
			};
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:compose", t);
		}
	}
}
