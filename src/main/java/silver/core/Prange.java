/*
 * Builds the integers from lo up to hi minus one as a fully built list, counting down from hi-1
 * and prepending each one so the result comes out in ascending order.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:range: the integers from lo up to, not including, hi
public final class Prange {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_lo, final Object c_hi) {
		try {
			final int lo = (Integer) Util.demand(c_lo);
			ConsCell result = ConsCell.nil;
			// For lo 2 and hi 5, this prepends 4, then 3, then 2, giving [2,3,4]; when hi is at
			// most lo the loop never runs and nil is returned.
			for (int i = (Integer) Util.demand(c_hi) - 1; i >= lo; i--)
				result = new ConsCell(i, result);
			return result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:range", t);
		}
	}
}
