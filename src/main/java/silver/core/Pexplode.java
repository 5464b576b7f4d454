package silver.core;

import java.util.regex.Pattern;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:explode: the pieces of s between the separators, in order ("a::b" on ":" gives a, "", b)
public final class Pexplode {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_sep, final Object c_s) {
		try {
			// Pattern.quote makes the separator literal text, so "." or "|" is not treated as a
			// regex. A limit of -1 keeps trailing empty pieces, so "a:" on ":" gives a and "".
			final String[] pieces = Util.demand(c_s).toString().split(Pattern.quote(Util.demand(c_sep).toString()), -1);
			ConsCell result = ConsCell.nil;
			// The list is built back to front so the pieces end up in order. The whole list is
			// built eagerly.
			for (int i = pieces.length - 1; i >= 0; i--)
				result = new ConsCell(new StringCatter(pieces[i]), result);
			return result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:explode", t);
		}
	}
}
