package silver.core;

import common.DecoratedNode;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

// function silver:core:getTermThatWasDecorated: the very term that was decorated to give d
public final class PgetTermThatWasDecorated {
	public static Object invoke(final OriginContext originCtx, final Object c_d) {
		try {
			// Returns the term held inside the decoration, where new calls undecorate instead.
			return ((DecoratedNode) Util.demand(c_d)).getNode();
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:getTermThatWasDecorated", t);
		}
	}
}
