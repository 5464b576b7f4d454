package silver.langutil.pp;

// production silver:langutil:pp:line: a line break, followed by the enclosing nests' indentation
public final class Pline extends NDocument {
	/**
	 * Has no children; the indentation after the break is the sum of the nests Pshow passed
	 * through to reach it.
	 */
	public Pline(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:langutil:pp:line"; }
}
