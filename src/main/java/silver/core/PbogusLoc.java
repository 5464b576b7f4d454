package silver.core;

import common.OriginContext;
import common.StringCatter;

// function silver:core:bogusLoc: the location given to nodes that come from no source text
public final class PbogusLoc {
	public static NLocation invoke(final OriginContext originCtx) {
		// A new Ploc is made on each call. No instance is shared.
		return new Ploc(false, new StringCatter("??"), -1, -1, -1, -1, -1, -1);
	}
}
