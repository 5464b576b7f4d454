/*
 * Forces all three arguments and replaces every literal occurrence of needle in s with replacement
 * using String.replace. For example, needle "a" and replacement "bb" on "aXa" give "bbXbb".
 */
package silver.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:substitute: s with every occurrence of needle replaced by replacement
public final class Psubstitute {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_needle, final Object c_replacement, final Object c_s) {
		try {
			return new StringCatter(Util.demand(c_s).toString().replace(Util.demand(c_needle).toString(), Util.demand(c_replacement).toString()));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:substitute", t);
		}
	}
}
