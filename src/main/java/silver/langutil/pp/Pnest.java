/*
 * A nest node keeps an indentation amount and an inner document, each possibly unforced until its
 * getter demands it and stores the value back. Pshow adds the forced amount to the current indent
 * for the line breaks inside the inner document.
 */
package silver.langutil.pp;

import common.Util;

// production silver:langutil:pp:nest: inner, with its line breaks indented indent more
public final class Pnest extends NDocument {
	private Object child_indent;
	private Object child_inner;

	public Pnest(final boolean isUniqueInvocation, final Object c_indent, final Object c_inner) {
		super(isUniqueInvocation);
		this.child_indent = c_indent;
		this.child_inner = c_inner;
	}

	/**
	 * Any Integer is accepted, including a negative one; Pshow clamps only the spaces it writes,
	 * at 0.
	 */
	public final Integer getChild_indent() {
		return (Integer) (this.child_indent = Util.demand(this.child_indent));
	}

	public final NDocument getChild_inner() {
		return (NDocument) (this.child_inner = Util.demand(this.child_inner));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_indent();
		case 1: return getChild_inner();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_indent;
		case 1: return this.child_inner;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:langutil:pp:nest"; }
}
