package silver.util.treeset;

import java.util.TreeSet;

import common.ConsCell;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:util:treeset:fromList: a set is a java.util.TreeSet, ordered by its elements' own order
public final class PfromList {
	public static TreeSet<Object> invoke(final OriginContext originCtx, final Object c_l) {
		try {
			// Natural ordering: elements must be mutually comparable, or add throws and surfaces
			// as a TraceException. Elements comparing equal are kept once, the first one seen.
			final TreeSet<Object> result = new TreeSet<>();
			for (ConsCell l = (ConsCell) Util.demand(c_l); !l.nil(); l = l.tail())
				result.add(l.head());
			return result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:util:treeset:fromList", t);
		}
	}
}
