/*
 * Wraps an action so that running it returns at once. The wrapped action runs only when the value
 * of the result is first demanded.
 */
package silver.core;

import common.Thunk;
import common.Util;

// production silver:core:unsafeInterleaveIO: returns at once; the action runs when its value is first demanded
public final class PunsafeInterleaveIO extends NIO {
	private Object child_io;

	public PunsafeInterleaveIO(final boolean isUniqueInvocation, final Object c_io) {
		super(isUniqueInvocation);
		this.child_io = c_io;
	}

	public final NIO getChild_io() {
		return (NIO) (this.child_io = Util.demand(this.child_io));
	}

	@Override
	public NPair run(final Object t) {
		// Passes the incoming token through unchanged. The thunk runs the wrapped action with that
		// same token only when snd is read through Ppair's getter, and the token that run produces
		// is dropped.
		return new Ppair(false, t, new Thunk<Object>(() -> getChild_io().run(t).getAnno_silver_core_snd()));
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_io() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_io : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:unsafeInterleaveIO"; }
}
