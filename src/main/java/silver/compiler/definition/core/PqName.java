/*
 * Turns a colon-separated string into a right-nested QName tree with one Name per segment, using
 * the recursive build helper. Errors are rethrown as a TraceException.
 */
package silver.compiler.definition.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.PbogusLoc;

// function silver:compiler:definition:core:qName: the qualified name written s, a:b:c as qNameCons(a, ':', qNameCons(b, ':', qNameId(c)))
public final class PqName {
	public static NQName invoke(final OriginContext originCtx, final Object c_s) {
		try {
			// The limit -1 keeps empty segments, so "a::b" gives three parts with an empty middle
			// name, and "" gives one empty part and so a single qNameId.
			return build(originCtx, Util.demand(c_s).toString().split(":", -1), 0);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:qName", t);
		}
	}

	private static NQName build(final OriginContext originCtx, final String[] parts, final int i) {
		final NName id = Pname.invoke(originCtx, new StringCatter(parts[i]));
		// The last part ends the recursion as a qNameId; every earlier part becomes a qNameCons
		// with a new colon token.
		return i == parts.length - 1 ? new PqNameId(originCtx.makeNewConstructionOrigin(true), false, id)
			: new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, id, new TColon_t(new StringCatter(":"), PbogusLoc.invoke(originCtx)), build(originCtx, parts, i + 1));
	}
}
