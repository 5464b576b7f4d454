/*
 * The empty case of Maybe has no children, so every index read returns null. Its synthesized
 * attributes come from a table shared by all nothing nodes.
 */
package silver.core;

// production silver:core:nothing
public final class Pnothing extends NMaybe {
	/**
	 * The table has one slot per synthesized attribute of Maybe.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMaybe.num_syn_attrs];

	public Pnothing(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:core:nothing"; }
	@Override public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
