/*
 * A text node keeps its string unforced until getChild_s demands it, casts it to StringCatter and
 * stores it back. Its single child sits at index 0, and every other index gives null.
 */
package silver.langutil.pp;

import common.StringCatter;
import common.Util;

// production silver:langutil:pp:text: a string with no line breaks of its own
public final class Ptext extends NDocument {
	private Object child_s;

	public Ptext(final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.child_s = c_s;
	}

	public final StringCatter getChild_s() {
		return (StringCatter) (this.child_s = Util.demand(this.child_s));
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_s() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_s : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:langutil:pp:text"; }
}
