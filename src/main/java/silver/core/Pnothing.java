package silver.core;

// production silver:core:nothing
public final class Pnothing extends NMaybe {
	public Pnothing(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:core:nothing"; }
}
