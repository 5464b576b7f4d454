/*
 * Turns a colon-qualified production name into its Java class name by making the prefix a package
 * and putting 'P' before the last segment; errors are wrapped in a TraceException.
 */
package silver.compiler.translation.java.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

// function silver:compiler:translation:java:core:makeProdName: the Java class of a production, "a:b:prod" giving "a.b.Pprod"
public final class PmakeProdName {
	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final String s = Util.demand(c_s).toString();
			// For "a:b:prod", last is 3, so the prefix "a:b:" becomes "a.b."; with no ':' last is
			// -1, the prefix is empty and "prod" becomes "Pprod".
			final int last = s.lastIndexOf(':');
			return new StringCatter(s.substring(0, last + 1).replace(':', '.') + "P" + s.substring(last + 1));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:makeProdName", t);
		}
	}
}
