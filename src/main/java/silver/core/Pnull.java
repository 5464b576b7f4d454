/*
 * Reports whether a list is empty by forcing it and asking its first cell whether it is nil; the
 * rest of the list is not walked.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:null: whether the list is empty
public final class Pnull {
	public static Boolean invoke(final OriginContext originCtx, final Object c_l) {
		try {
			return ((ConsCell) Util.demand(c_l)).nil();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:null", t);
		}
	}
}
