/*
 * Keeps the values of the just elements of a list, forcing it only up to the next just and
 * deferring the rest in a tail thunk. Errors are wrapped in a TraceException that names the
 * function.
 */
package silver.core;

import common.ConsCell;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:catMaybes: the values of the justs, in order; the list is built lazily
public final class PcatMaybes {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
		try {
			ConsCell l = (ConsCell) Util.demand(c_l);
			// Leading nothings are skipped eagerly, so [nothing, nothing, just(5)] loops twice
			// before building 5's cell, and any head that is not a nothing is treated as a just.
			while (!l.nil() && l.head() instanceof Pnothing)
				l = l.tail();
			if (l.nil())
				return ConsCell.nil;
			final ConsCell kept = l;
			// The head thunk reads the just's child only when demanded, and kept is a final copy
			// of l for the lambdas.
			return new ConsCell(new Thunk<>(((Pjust) kept.head())::getChild__G_0), new Thunk<>(() -> invoke(originCtx, kept.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:catMaybes", t);
		}
	}
}
