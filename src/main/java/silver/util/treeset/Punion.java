/*
 * Copies the left set into a new TreeSet that keeps its ordering, then adds every element of the
 * right one, so the inputs stay unchanged. Where the ordering finds two elements equal, the left
 * one is kept.
 */
package silver.util.treeset;

import java.util.TreeSet;

import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:util:treeset:union: a new set of the elements of both
public final class Punion {
	@SuppressWarnings("unchecked")
	public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_l, final Object c_r) {
		try {
			final TreeSet<Object> result = new TreeSet<>((TreeSet<Object>) Util.demand(c_l));
			result.addAll((TreeSet<Object>) Util.demand(c_r));
			return result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:union", t);
		}
	}
}
