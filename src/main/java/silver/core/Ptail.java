package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:tail: all but the first element of a non-empty list
public final class Ptail {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
		try {
			// Any failure from demanding or reading the list surfaces wrapped in a TraceException
			// naming tail.
			return ((ConsCell) Util.demand(c_l)).tail();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:tail", t);
		}
	}
}
