/*
 * Identifies a child of the signature by sigName, its only child. The child is forced on the first
 * access through getChild(0) or getChild_sigName, and the result is kept in child_sigName for
 * later calls.
 */
package silver.compiler.definition.flow.ast;

import common.StringCatter;
import common.Util;

// production silver:compiler:definition:flow:ast:rhsVertexType: the child sigName
public final class PrhsVertexType extends NVertexType {
	private Object child_sigName;

	public PrhsVertexType(final boolean isUniqueInvocation, final Object c_sigName) {
		super(isUniqueInvocation);
		this.child_sigName = c_sigName;
	}

	public final StringCatter getChild_sigName() {
		return (StringCatter) (this.child_sigName = Util.demand(this.child_sigName));
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_sigName() : null; }
	/**
	 * Unlike getChild, this never forces the child. Any other index returns null.
	 */
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_sigName : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:rhsVertexType"; }
}
