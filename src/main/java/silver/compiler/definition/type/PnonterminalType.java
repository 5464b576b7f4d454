/*
 * Represents a nonterminal type through four lazily stored children: the name fn, a list ks of
 * parameter kinds, and two Boolean flags, data and tracked. Each typed accessor forces its child
 * with Util.demand, writes the value back and casts it. A child of the wrong type therefore fails
 * with ClassCastException on first access. getChild maps indices 0 to 3 onto these accessors, and
 * getChildLazy returns the stored objects unforced.
 */
package silver.compiler.definition.type;

import common.ConsCell;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

/**
 * Production "top::Type ::= fn::String ks::[Kind] data::Boolean tracked::Boolean": the nonterminal
 * named fn, with the kinds of its parameters (nil for a nonterminal of kind *).
 */
public final class PnonterminalType extends NType {
	/**
	 * One slot per synthesized attribute of Type, shared by every PnonterminalType node and
	 * starting out null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NType.num_syn_attrs];
	private Object child_fn;
	private Object child_ks;
	private Object child_data;
	private Object child_tracked;
	public PnonterminalType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_ks, final Object c_data, final Object c_tracked) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_ks = c_ks;
		this.child_data = c_data;
		this.child_tracked = c_tracked;
	}
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter)Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	public final ConsCell getChild_ks() {
		final ConsCell result = (ConsCell)Util.demand(this.child_ks);
		this.child_ks = result;
		return result;
	}
	public final Boolean getChild_data() {
		final Boolean result = (Boolean)Util.demand(this.child_data);
		this.child_data = result;
		return result;
	}
	public final Boolean getChild_tracked() {
		final Boolean result = (Boolean)Util.demand(this.child_tracked);
		this.child_tracked = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_fn();
		case 1: return this.getChild_ks();
		case 2: return this.getChild_data();
		case 3: return this.getChild_tracked();
		// Index 4 and above give null. The order fn, ks, data, tracked must match the
		// constructor's arguments.
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_fn;
		case 1: return this.child_ks;
		case 2: return this.child_data;
		case 3: return this.child_tracked;
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() { return 4; }
	@Override
	public String getName() { return "silver:compiler:definition:type:nonterminalType"; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
