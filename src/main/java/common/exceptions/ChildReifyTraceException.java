/*
 * Trace frame for a failed child reification; childIndex counts from zero, so index 0 of 4 reads
 * "child 1 of 4".
 */
package common.exceptions;

public class ChildReifyTraceException extends TraceException {
	public ChildReifyTraceException(final String prodName, final String childName, final int childCount, final int childIndex, final SilverException cause) {
		super("While reifying child " + (childIndex + 1) + " of " + childCount + ", " + childName + ", of production " + prodName, cause);
	}
}
