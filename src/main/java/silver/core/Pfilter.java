package silver.core;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:filter: the elements for which f gives true, in order; the rest of the list is built lazily
public final class Pfilter {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			final NodeFactory<?> f = (NodeFactory<?>) Util.demand(c_f);
			ConsCell l = (ConsCell) Util.demand(c_l);
			// Rejected elements are skipped eagerly, with f applied once each. An infinite list
			// with no match never returns.
			while (!l.nil() && !(Boolean) f.invoke(originCtx, new Object[] { l.head() }, null))
				l = l.tail();
			if (l.nil())
				return ConsCell.nil;
			final ConsCell kept = l;
			// Only the next kept element is found now. The tail filters the rest on demand.
			return new ConsCell(kept.head(), new Thunk<>(() -> invoke(originCtx, f, kept.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:filter", t);
		}
	}
}
