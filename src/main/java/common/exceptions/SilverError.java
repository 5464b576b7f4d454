/*
 * Unchecked error raised by the runtime, carrying only a message.
 */
package common.exceptions;

public class SilverError extends SilverException {
	public SilverError(final String msg) {
		super(msg);
	}
}
