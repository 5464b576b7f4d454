/*
 * Builds a PnameIdLower node for the text c_n at location c_loc by wrapping both in a TIdLower_t
 * terminal, and reports any failure under this function's name.
 */
package silver.compiler.metatranslation;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.NLocation;

// function silver:compiler:metatranslation:makeName: the Name with the given text, at the given location
public final class PmakeName {
	public static PnameIdLower invoke(final OriginContext originCtx, final Object c_n, final Object c_loc) {
		try {
			return new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new TIdLower_t((StringCatter) Util.demand(c_n), (NLocation) Util.demand(c_loc)));
		} catch (Throwable t) {
			// Any error, including a failed cast of either argument, is rethrown as a
			// TraceException that names this function and keeps the original as its cause.
			throw new TraceException("Error while evaluating function silver:compiler:metatranslation:makeName", t);
		}
	}
}
