/*
 * Maps each element to a monoid value and joins the results right-nested, so [x1, x2] gives
 * append(f(x1), append(f(x2), mempty)). Each append gets both operands as thunks, so how much is
 * forced depends on the monoid's append.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:flatMap: f of each element, joined in order with the monoid's append from mempty; built lazily
public final class PflatMap {
	public static Object invoke(final OriginContext originCtx, final Object c_d, final Object c_f, final Object c_l) {
		try {
			final CMonoid d = (CMonoid) Util.demand(c_d);
			final ConsCell l = (ConsCell) Util.demand(c_l);
			// The empty list gives mempty directly, which ends the recursion.
			if (l.nil())
				return d.getMember_mempty();
			// The dictionary d is passed already demanded to the recursive call, while c_f stays
			// as given.
			return d.getMember_append().invoke(originCtx, new Object[] {
					new Thunk<>(() -> ((NodeFactory<?>) Util.demand(c_f)).invoke(originCtx, new Object[] { l.head() }, null)),
					new Thunk<>(() -> invoke(originCtx, d, c_f, l.tail())) }, null);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:flatMap", t);
		}
	}
}
