/*
 * A left fold that walks the whole spine in a loop, replacing the accumulator with f's result on
 * each element and forcing only the final accumulator.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:foldl: f(...f(f(z, x1), x2)..., xn)
public final class Pfoldl {
	public static Object invoke(final OriginContext originCtx, final Object c_f, final Object c_z, final Object c_l) {
		try {
			final NodeFactory<?> f = (NodeFactory<?>) Util.demand(c_f);
			// c_z stays unforced here, and on an empty list it is demanded and returned as the
			// result.
			Object acc = c_z;
			for (ConsCell l = (ConsCell) Util.demand(c_l); !l.nil(); l = l.tail())
				acc = f.invoke(originCtx, new Object[] { acc, l.head() }, null);
			return Util.demand(acc);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:foldl", t);
		}
	}
}
