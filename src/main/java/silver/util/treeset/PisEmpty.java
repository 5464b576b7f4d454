/*
 * Forces the argument and tells whether the set has no elements. Any failure, such as a value that
 * is not a TreeSet, becomes a TraceException naming the function.
 */
package silver.util.treeset;

import java.util.TreeSet;

import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:util:treeset:isEmpty
public final class PisEmpty {
	public static Boolean invoke(final OriginContext originCtx, final Object c_s) {
		try {
			return ((TreeSet<?>) Util.demand(c_s)).isEmpty();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:isEmpty", t);
		}
	}
}
