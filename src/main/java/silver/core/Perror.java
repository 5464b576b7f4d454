package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.TraceException;

// function silver:core:error: never returns; raises the message as an error
public final class Perror {
	public static Object invoke(final OriginContext originCtx, final Object msg) {
		try {
			// The SilverError is caught at once below, so callers see a TraceException whose cause
			// carries the message.
			throw new SilverError(Util.demand(msg).toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:error", t);
		}
	}
}
