/*
 * Represents a type constructor c applied to one argument a, both kept lazily as Object until
 * forced. Each typed accessor forces its child with Util.demand, stores the result over the lazy
 * value and returns it. getChild uses these accessors for indices 0 and 1, while getChildLazy
 * returns the stored objects untouched.
 */
package silver.compiler.definition.type;

import common.Util;

import silver.core.NOriginInfo;

/**
 * Production "top::Type ::= c::Type a::Type": the type constructor c applied to the argument a.
 */
public final class PappType extends NType {
	private Object child_c;
	private Object child_a;
	public PappType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object c_a) {
		super(origin, isUniqueInvocation);
		this.child_c = c_c;
		this.child_a = c_a;
	}
	public final NType getChild_c() {
		final NType result = (NType)Util.demand(this.child_c);
		this.child_c = result;
		return result;
	}
	public final NType getChild_a() {
		final NType result = (NType)Util.demand(this.child_a);
		this.child_a = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_c();
		case 1: return this.getChild_a();
		// Indices other than 0 and 1 return null rather than throwing.
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_c;
		case 1: return this.child_a;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public String getName() { return "silver:compiler:definition:type:appType"; }
}
