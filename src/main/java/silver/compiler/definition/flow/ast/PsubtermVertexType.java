/*
 * Names a child sigName of production prodName that sits beneath another vertex, parent, so vertex
 * types can nest. For example, a subterm of an rhs vertex holds a PrhsVertexType as its parent,
 * and that parent can itself be a subterm vertex. All three children are kept lazily, and each
 * accessor forces its child once and writes the result back.
 */
package silver.compiler.definition.flow.ast;

import common.StringCatter;
import common.Util;

// production silver:compiler:definition:flow:ast:subtermVertexType: the child sigName of production prodName, under the vertex parent
public final class PsubtermVertexType extends NVertexType {
	private Object child_parent;
	private Object child_prodName;
	private Object child_sigName;

	public PsubtermVertexType(final boolean isUniqueInvocation, final Object c_parent, final Object c_prodName, final Object c_sigName) {
		super(isUniqueInvocation);
		this.child_parent = c_parent;
		this.child_prodName = c_prodName;
		this.child_sigName = c_sigName;
	}

	public final NVertexType getChild_parent() {
		return (NVertexType) (this.child_parent = Util.demand(this.child_parent));
	}

	public final StringCatter getChild_prodName() {
		return (StringCatter) (this.child_prodName = Util.demand(this.child_prodName));
	}

	public final StringCatter getChild_sigName() {
		return (StringCatter) (this.child_sigName = Util.demand(this.child_sigName));
	}

	@Override
	public Object getChild(final int index) {
		// Child order is parent, prodName, sigName, matching the constructor. Both getChild and
		// getChildLazy rely on this order, and indices past 2 give null.
		switch (index) {
		case 0: return getChild_parent();
		case 1: return getChild_prodName();
		case 2: return getChild_sigName();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_parent;
		case 1: return this.child_prodName;
		case 2: return this.child_sigName;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:subtermVertexType"; }
}
