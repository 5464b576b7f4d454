package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:foldr1: f(x1, f(x2, ... xn)) of a non-empty list; the fold of the tail is lazy
public final class Pfoldr1 {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			final ConsCell l = (ConsCell) Util.demand(c_l);
			// The list must be non-empty. A one-element list gives its element without f ever
			// being forced.
			if (l.tail().nil())
				return l.head();
			// The head is passed as given. The fold of the tail is built only when f demands it.
			return ((NodeFactory<?>) Util.demand(c_f)).invoke(originCtx, new Object[] { l.head(), new Thunk<>(() -> invoke(originCtx, c_f, l.tail())) }, null);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:foldr1", t);
		}
	}
}
