/*
 * Error kind for failures inside the runtime itself, message only.
 */
package common.exceptions;

public class SilverInternalError extends SilverError {
	public SilverInternalError(final String msg) {
		super(msg);
	}
}
