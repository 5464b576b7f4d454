/*
 * Returns the last element of a list by stepping along tails until the cell whose tail is nil.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:last: the last element of a non-empty list
public final class Plast {
	public static Object invoke(final OriginContext originCtx, final Object c_l) {
		try {
			ConsCell l = (ConsCell) Util.demand(c_l);
			// For [1,2,3] the loop moves past 1 and 2 and stops at the cell holding 3, whose tail
			// is nil.
			while (!l.tail().nil())
				l = l.tail();
			return l.head();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:last", t);
		}
	}
}
