/*
 * A failed parse result holding one message child. The message stays unevaluated until
 * getChild_message forces it and keeps the forced string in the field.
 */
package silver.core;

import common.StringCatter;
import common.Util;

// production silver:core:parseFailed: the text did not parse; message says where and why
public final class PparseFailed extends NParseResult {
	private Object child_message;

	public PparseFailed(final boolean isUniqueInvocation, final Object c_message) {
		super(isUniqueInvocation);
		this.child_message = c_message;
	}

	public final StringCatter getChild_message() {
		// The cast assumes the forced message is a StringCatter.
		return (StringCatter) (this.child_message = Util.demand(this.child_message));
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_message() : null; }
	/**
	 * Only index 0 maps to the message; any other index returns null.
	 */
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_message : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:parseFailed"; }
}
