/*
 * Wraps a single Type ty as a type scheme with no quantified variables. The child is forced on its
 * first demand and cached in child_ty.
 */
package silver.compiler.definition.type;

import common.Lazy;
import common.Util;

/**
 * Production "top::PolyType ::= ty::Type": the scheme of a type with no bound variables.
 */
public final class PmonoType extends NPolyType {
	/**
	 * Position of ty among the children; getChild and getChildLazy both use index 0 for it.
	 */
	public static final int i_ty = 0;
	/**
	 * Sized from NPolyType.num_syn_attrs, which gives one slot, and shared by every PmonoType.
	 * Entries are null until something is stored there, and getSynthesized returns them exactly as
	 * they are.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPolyType.num_syn_attrs];
	private Object child_ty;
	public PmonoType(final boolean isUniqueInvocation, final Object c_ty) {
		super(isUniqueInvocation);
		this.child_ty = c_ty;
	}
	public final NType getChild_ty() {
		final NType result = (NType)Util.demand(this.child_ty);
		this.child_ty = result;
		return result;
	}
	@Override
	public Object getChild(final int index) { return index == 0 ? this.getChild_ty() : null; }
	@Override
	public Object getChildLazy(final int index) { return index == 0 ? this.child_ty : null; }
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getName() { return "silver:compiler:definition:type:monoType"; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
