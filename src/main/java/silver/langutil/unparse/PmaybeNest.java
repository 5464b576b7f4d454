/*
 * Returns document d unchanged when the integer n equals 0, and otherwise wraps d in a Pnest with
 * n as its amount. Factory lets generic call sites reach invoke with positional children and
 * reports the type Integer -> Document -> Document.
 */
package silver.langutil.unparse;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_Integer;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pnest;

// function silver:langutil:unparse:maybeNest
public final class PmaybeNest {

	public static final NodeFactory<NDocument> factory = new Factory();

	public static final class Factory extends NodeFactory<NDocument> {
		public Factory() {}
		@Override
		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PmaybeNest.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("silver:langutil:pp:Document")), new BaseTypeRep("silver:langutil:pp:Document"));
		}
		@Override
		public final String toString() {
			return "silver:langutil:unparse:maybeNest";
		}
	}

	public static NDocument invoke(final OriginContext originCtx, final Object n, final Object d) {
		try {
			// n is compared with 0 through the Integer Eq instance before d is touched. d is
			// forced only on the 0 branch; otherwise it goes into Pnest still lazy. Example: n = 0
			// gives d itself, and n = 4 gives Pnest(false, 4, d).
			return (new Isilver_core_Eq_Integer()).getMember_eq().invoke(originCtx,
					new Object[] { n, 0 }, null) ? (NDocument) Util.demand(d) : new Pnest(false, n, d);
		} catch (Throwable t) {
			// Any failure, including a bad cast of the demanded d, is rethrown with this
			// function's name attached for the trace.
			throw new TraceException("Error while evaluating function silver:langutil:unparse:maybeNest", t);
		}
	}

}
