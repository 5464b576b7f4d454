package silver.compiler.driver;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Pnothing;

/**
 * function silver:compiler:driver:eatGrammars: the names still to compile. stream holds the results
 * for the names given out so far, and decorated the decorated RootSpecs of its justs, in the same
 * order; n counts the names given out whose results are not read yet. Each just gives out the
 * names f finds in its RootSpec that are not seen yet. Once n is 0 the list ends without reading
 * stream further: stream ends only because this list does.
 */
public final class PeatGrammars {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_f, final Object c_n, final Object c_seen, final Object c_stream, final Object c_decorated) {
		try {
			// n is 0 before stream is demanded, so stream is never read past the last pending
			// result.
			final int n = (Integer) Util.demand(c_n);
			if (n == 0)
				return ConsCell.nil;
			final ConsCell stream = (ConsCell) Util.demand(c_stream);
			// A nothing has no entry in decorated, so only stream advances, with one fewer
			// pending.
			if (stream.head() instanceof Pnothing)
				return invoke(originCtx, c_f, n - 1, c_seen, new Thunk<>(stream::tail), c_decorated);
			final ConsCell decorated = (ConsCell) Util.demand(c_decorated);
			ConsCell seen = (ConsCell) Util.demand(c_seen);
			final List<Object> found = new ArrayList<>();
			// seen grows inside the loop, so a name f lists twice is given out once.
			for (ConsCell l = (ConsCell) ((NodeFactory<?>) Util.demand(c_f)).invoke(originCtx, new Object[] { decorated.head() }, null); !l.nil(); l = l.tail()) {
				if (!contains(seen, l.head())) {
					found.add(l.head());
					seen = new ConsCell(l.head(), seen);
				}
			}
			final ConsCell seenNow = seen;
			// One result read, its new names now pending: n = 2 with 3 new names gives 4.
			Object result = new Thunk<>(() -> invoke(originCtx, c_f, n - 1 + found.size(), seenNow, new Thunk<>(stream::tail), new Thunk<>(decorated::tail)));
			for (int i = found.size() - 1; i >= 0; i--)
				result = new ConsCell(found.get(i), result);
			// With nothing found, this demands the next step directly, so the list never holds an
			// empty-prefix thunk.
			return (ConsCell) Util.demand(result);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:eatGrammars", t);
		}
	}

	/**
	 * Compares with equals, not identity.
	 */
	private static boolean contains(ConsCell l, final Object x) {
		for (; !l.nil(); l = l.tail())
			if (l.head().equals(x))
				return true;
		return false;
	}
}
