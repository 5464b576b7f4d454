package silver.langutil;

import common.DecoratedNode;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

// function silver:langutil:errFromOrigin: the error m at the parsed location that node a originates from, if any
public final class PerrFromOrigin {
	public static Perr invoke(final OriginContext originCtx, final Object c_a, final Object c_m) {
		try {
			// The location is a thunk, so the origin chain is walked only when it is read;
			// bogusLoc is the fallback when no parsed location is found.
			return new Perr(false, new Thunk<>(() -> PfromMaybe.invoke(originCtx, new Thunk<>(() -> PbogusLoc.invoke(originCtx)),
					PgetParsedOriginLocation.invoke(originCtx, ((DecoratedNode) Util.demand(c_a)).getNode()))), c_m);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:errFromOrigin", t);
		}
	}
}
