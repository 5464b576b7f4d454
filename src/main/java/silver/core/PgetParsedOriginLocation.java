package silver.core;

import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:getParsedOriginLocation: the parsed source location reachable from x's origin
public final class PgetParsedOriginLocation {
	public static NMaybe invoke(final OriginContext originCtx, final Object x) {
		try {
			return PgetParsedOriginLocationFromChain.invoke(originCtx, chain(((Node) Util.demand(x)).origin));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation", t);
		}
	}

	// The origin records from info on, each followed by the record of the node it names as its
	// origin. The tail is lazy: the walk stops following links once it has found a location.
	private static ConsCell chain(final NOriginInfo info) {
		if (info == null)
			return ConsCell.nil;
		return new ConsCell(info, new Thunk<ConsCell>(() -> {
			// Only these two origin-info kinds carry an origin child to follow; any other kind
			// ends the chain right after itself.
			final Object o = info instanceof PoriginOriginInfo ? ((PoriginOriginInfo) info).getChild_origin()
					: info instanceof PoriginAndRedexOriginInfo ? ((PoriginAndRedexOriginInfo) info).getChild_origin() : null;
			// An origin that is not a Node also ends the chain, through the null case above.
			return chain(o instanceof Node ? ((Node) o).origin : null);
		}));
	}
}
