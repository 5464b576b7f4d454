/*
 * Names the translation attribute transAttr on another vertex v. A vertex of this kind can wrap
 * any other NVertexType, including another PtransAttrVertexType. Child 0 is the vertex and child 1
 * is the attribute name; each is forced on first access and the forced value replaces the stored
 * one.
 */
package silver.compiler.definition.flow.ast;

import common.StringCatter;
import common.Util;

// production silver:compiler:definition:flow:ast:transAttrVertexType: the translation attribute transAttr on the vertex v
public final class PtransAttrVertexType extends NVertexType {
	private Object child_v;
	private Object child_transAttr;

	public PtransAttrVertexType(final boolean isUniqueInvocation, final Object c_v, final Object c_transAttr) {
		super(isUniqueInvocation);
		this.child_v = c_v;
		this.child_transAttr = c_transAttr;
	}

	public final NVertexType getChild_v() {
		return (NVertexType) (this.child_v = Util.demand(this.child_v));
	}

	public final StringCatter getChild_transAttr() {
		return (StringCatter) (this.child_transAttr = Util.demand(this.child_transAttr));
	}

	@Override
	public Object getChild(final int index) {
		// getChildLazy follows the same order without forcing. Any index other than 0 or 1 gives
		// null.
		switch (index) {
		case 0: return getChild_v();
		case 1: return getChild_transAttr();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_v;
		case 1: return this.child_transAttr;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:transAttrVertexType"; }
}
