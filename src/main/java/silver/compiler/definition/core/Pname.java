/*
 * Makes a Name node from a string by wrapping it in an IdLower_t token with a bogus location. The
 * string is demanded and must be a StringCatter, and any failure is rethrown as a TraceException.
 */
package silver.compiler.definition.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.PbogusLoc;

// function silver:compiler:definition:core:name: the Name with the text s, at no source location
public final class Pname {
	public static NName invoke(final OriginContext originCtx, final Object c_s) {
		try {
			return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t((StringCatter) Util.demand(c_s), PbogusLoc.invoke(originCtx)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:name", t);
		}
	}
}
