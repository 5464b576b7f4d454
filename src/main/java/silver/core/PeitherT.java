/*
 * Holds an EitherT's run child, an action producing an Either, and forces it at most once through
 * getChild_run.
 */
package silver.core;

import common.Util;

// production silver:core:eitherT: wraps run, an m<Either<e, a>>
public final class PeitherT extends NEitherT {
	private Object child_run;

	public PeitherT(final boolean isUniqueInvocation, final Object c_run) {
		super(isUniqueInvocation);
		this.child_run = c_run;
	}

	public final Object getChild_run() {
		// The demanded value is stored back into the field, so later calls and getChildLazy see
		// the forced value instead of the thunk.
		return this.child_run = Util.demand(this.child_run);
	}

	/**
	 * Any index other than 0 gives null rather than an error.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? getChild_run() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_run : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:eitherT"; }
}
