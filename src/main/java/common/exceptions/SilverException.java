/*
 * Root of the runtime's unchecked exceptions, with an optional cause.
 */
package common.exceptions;

public class SilverException extends RuntimeException {
	public SilverException(final String msg) {
		super(msg);
	}

	public SilverException(final String msg, final Throwable cause) {
		super(msg, cause);
	}
}
