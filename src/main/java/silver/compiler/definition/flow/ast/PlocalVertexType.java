/*
 * Identifies a local by its full name fName, the single lazily held child. getChild(0) and
 * getChild_fName force it and keep the forced value, while getChildLazy(0) returns the stored
 * object as is.
 */
package silver.compiler.definition.flow.ast;

import common.StringCatter;
import common.Util;

// production silver:compiler:definition:flow:ast:localVertexType: the local fName
public final class PlocalVertexType extends NVertexType {
	private Object child_fName;

	public PlocalVertexType(final boolean isUniqueInvocation, final Object c_fName) {
		super(isUniqueInvocation);
		this.child_fName = c_fName;
	}

	public final StringCatter getChild_fName() {
		return (StringCatter) (this.child_fName = Util.demand(this.child_fName));
	}

	/**
	 * Indices other than 0 give null.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? getChild_fName() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_fName : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:localVertexType"; }
}
