/*
 * Trace frame for a failed annotation reification; its message names the annotation and its
 * production.
 */
package common.exceptions;

public class AnnotationReifyTraceException extends TraceException {
	public AnnotationReifyTraceException(final String prodName, final String annoName, final SilverException cause) {
		super("While reifying annotation " + annoName + " of production " + prodName, cause);
	}
}
