/*
 * Names an anonymous decoration site by a single string child x. The child is stored lazily and
 * forced on the first call to getChild(0) or getChild_x.
 */
package silver.compiler.definition.flow.ast;

import common.StringCatter;
import common.Util;

// production silver:compiler:definition:flow:ast:anonVertexType: an anonymous decoration site
public final class PanonVertexType extends NVertexType {
	private Object child_x;

	public PanonVertexType(final boolean isUniqueInvocation, final Object c_x) {
		super(isUniqueInvocation);
		this.child_x = c_x;
	}

	public final StringCatter getChild_x() {
		// The forced string overwrites child_x, so getChildLazy returns the forced value from then
		// on.
		return (StringCatter) (this.child_x = Util.demand(this.child_x));
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_x() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_x : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:anonVertexType"; }
}
