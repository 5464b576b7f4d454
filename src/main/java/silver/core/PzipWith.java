/*
 * Applies f to the elements at the same position in two lists and stops at the shorter list. Each
 * element and each tail is a thunk, so f runs and the next cell is built only on demand.
 */
package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:zipWith: f over the pairs of elements, as long as the shorter list; built lazily
public final class PzipWith {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l1, final Object c_l2) {
		try {
			final ConsCell l1 = (ConsCell) Util.demand(c_l1), l2 = (ConsCell) Util.demand(c_l2);
			// For [1,2,3] and [a,b], two cells are built, and the third call stops because the
			// second list is nil.
			if (l1.nil() || l2.nil())
				return ConsCell.nil;
			// The function argument is handed to the recursive call exactly as received, and each
			// element thunk demands it when evaluated.
			return new ConsCell(new Thunk<>(() -> ((NodeFactory<?>) Util.demand(c_f)).invoke(originCtx, new Object[] { l1.head(), l2.head() }, null)),
					new Thunk<>(() -> invoke(originCtx, c_f, l1.tail(), l2.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:zipWith", t);
		}
	}
}
