/*
 * Joins the string form of each list element, putting the forced separator's string form between
 * every adjacent two, and returns the joined text as a StringCatter.
 */
package silver.core;

import java.util.StringJoiner;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:implode: the strings joined, with sep between each two
public final class Pimplode {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_sep, final Object c_l) {
		try {
			final StringJoiner joined = new StringJoiner(Util.demand(c_sep).toString());
			// Follows tails until the nil cell, so every element is added in list order; for
			// example, separator "," over ["a","b","c"] gives "a,b,c", and a one-element list
			// gives that element with no separator.
			for (ConsCell l = (ConsCell) Util.demand(c_l); !l.nil(); l = l.tail())
				joined.add(l.head().toString());
			return new StringCatter(joined.toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:implode", t);
		}
	}
}
