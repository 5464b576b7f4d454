/*
 * The unit production has no children, so every index read returns null and the child count is
 * zero.
 */
package silver.core;

// production silver:core:unit
public final class Punit extends NUnit {
	public Punit(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:core:unit"; }
}
