package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:head: the first element of a non-empty list
public final class Phead {
	public static Object invoke(final OriginContext originCtx, final Object c_l) {
		try {
			// Any failure from demanding or reading the list surfaces wrapped in a TraceException
			// naming head.
			return ((ConsCell) Util.demand(c_l)).head();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:head", t);
		}
	}
}
