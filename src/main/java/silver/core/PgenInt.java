package silver.core;

import common.OriginContext;
import common.exceptions.TraceException;

// function silver:core:genInt: a fresh integer on every call
public final class PgenInt {
	private static int last;

	public static Integer invoke(final OriginContext originCtx) {
		try {
			// Pre-increment, so the first call returns 1 and the next 2.
			return ++last;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:genInt", t);
		}
	}
}
