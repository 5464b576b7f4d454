package common.exceptions;

/** One frame of an evaluation trace: a function or reification step that failed inside. */
public class TraceException extends SilverException {
	/**
	 * A frame always has a cause: the failure it adds context to.
	 */
	public TraceException(final String msg, final Throwable cause) {
		super(msg, cause);
	}
}
