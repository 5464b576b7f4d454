/*
 * A right fold, exposed both as a static invoke and as the shared factory, which passes its three
 * arguments to it. invoke forces only the first cell and hands f the head and the fold of the tail
 * as thunks. An f that ignores its second argument therefore stops the recursion early. Errors are
 * wrapped in a TraceException that names the function.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function silver:core:foldr: f(x1, f(x2, ... f(xn, z))); each f gets the fold of the rest unevaluated
public final class Pfoldr {
	public static final NodeFactory<Object> factory = new NodeFactory<Object>() {
		@Override
		public final Object invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// The three arguments go on unforced.
			return Pfoldr.invoke(originCtx, args[0], args[1], args[2]);
		}

		// (a -> b -> b) -> b -> [a] -> b
		@Override
		public final TypeRep getType() {
			final TypeRep a = new VarTypeRep(), b = new VarTypeRep();
			final TypeRep f = new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), a), b), b);
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), f), b), new AppTypeRep(new BaseTypeRep("[]"), a)), b);
		}
	};

	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_z, final Object c_l) {
		try {
			final ConsCell l = (ConsCell) Util.demand(c_l);
			if (l.nil())
				return Util.demand(c_z);
			// For + over [1,2] from 0 this is 1 + thunk(2 + thunk(0)), evaluated as f demands each
			// thunk, giving 3.
			return ((NodeFactory<?>) Util.demand(c_f)).invoke(originCtx, new Object[] { new Thunk<>(l::head), new Thunk<>(() -> invoke(originCtx, c_f, c_z, l.tail())) }, null);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:foldr", t);
		}
	}
}
