package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:zip: the pairs (fst=a, snd=b) of the elements of l1 and l2 at the same position, as long as the shorter list; built lazily
public final class Pzip {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l1, final Object c_l2) {
		try {
			final ConsCell l1 = (ConsCell) Util.demand(c_l1), l2 = (ConsCell) Util.demand(c_l2);
			// Stops as soon as either list is empty, so [1,2,3] with [a,b] gives two pairs; heads
			// and the rest stay thunks.
			return l1.nil() || l2.nil() ? ConsCell.nil
				: new ConsCell(new Ppair(false, new Thunk<>(l1::head), new Thunk<>(l2::head)), new Thunk<>(() -> invoke(originCtx, l1.tail(), l2.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:zip", t);
		}
	}
}
