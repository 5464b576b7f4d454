package common;

import common.exceptions.SilverError;

/**
 * A call-by-need value: the body runs on the first eval() and its result is kept; the body is
 * dropped afterwards. Re-entering a thunk while it is being evaluated is a cycle, reported as an
 * error.
 */
public final class Thunk<T> {
	public interface Evaluable<T> {
		T eval();
	}

	private Evaluable<T> body;
	private T value;
	private boolean evaluating;

	public Thunk(final Evaluable<T> body) {
		this.body = body;
	}

	public T eval() {
		if (body != null) {
			// evaluating is true only while the body runs, so this catches re-entry only.
			if (evaluating)
				throw new SilverError("Cycle: a value depends on itself");
			evaluating = true;
			try {
				value = body.eval();
				// The body is cleared only on success. After a failure the next eval runs it
				// again, and finally resets the flag.
				body = null;
			} finally {
				evaluating = false;
			}
		}
		return value;
	}

	/**
	 * A lazy undecorated tree from a lazily decorated one (childDecoratedLazy / localDecoratedLazy).
	 */
	public static Object transformUndecorate(final Object lazyDecorated) {
		return new Thunk<Object>(() -> ((DecoratedNode) Util.demand(lazyDecorated)).undecorate());
	}
}
