package silver.core;

import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:fromMaybe: the payload of a just, else the default (forced only then)
public final class PfromMaybe {
	public static Object invoke(final OriginContext originCtx, final Object dflt, final Object m) {
		try {
			final NMaybe v = (NMaybe) Util.demand(m);
			// The default is demanded only when m is not a just, so an erroring or costly default
			// does no harm when a payload exists.
			return v instanceof Pjust ? ((Pjust) v).getChild__G_0() : Util.demand(dflt);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:fromMaybe", t);
		}
	}
}
