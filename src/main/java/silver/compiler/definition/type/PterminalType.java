/*
 * Represents a terminal type by its name fn alone. The name is stored lazily and forced on first
 * use through getChild_fn or getChild(0), after which the forced StringCatter replaces the stored
 * object.
 */
package silver.compiler.definition.type;

import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

/**
 * Production "top::Type ::= fn::String": the terminal named fn.
 */
public final class PterminalType extends NType {
	/**
	 * Shared by every PterminalType node, sized from NType.num_syn_attrs (one slot), and null
	 * until an equation is stored there.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
	private Object child_fn;
	public PterminalType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn) {
		super(origin, isUniqueInvocation);
		this.child_fn = c_fn;
	}
	public final StringCatter getChild_fn() {
		final StringCatter result = (StringCatter)Util.demand(this.child_fn);
		this.child_fn = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Any index other than 0 gives null.
		return index == 0 ? this.getChild_fn() : null;
	}
	@Override
	public Object getChildLazy(final int index) {
		return index == 0 ? this.child_fn : null;
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getName() { return "silver:compiler:definition:type:terminalType"; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
