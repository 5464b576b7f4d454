package silver.core;

import common.Util;

// top::OriginNote ::= note::String: a note for the reader, such as where a forward is written
public final class PdbgNote extends NOriginNote {
	private final Object[] children;

	public PdbgNote(final boolean isUniqueInvocation, final Object c_note) {
		super(isUniqueInvocation);
		this.children = new Object[] { c_note };
	}

	/**
	 * getChild demands on every call and, unlike PeitherT, does not cache. getChildLazy gives the
	 * stored object as is.
	 */
	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:dbgNote"; }
}
