/*
 * The just case of Maybe holds one child, which stays unevaluated until it is first read and is
 * then kept in forced form. A factory builds it from positional arguments and reports the type
 * Maybe<a> ::= a.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// production silver:core:just
public final class Pjust extends NMaybe {
	/**
	 * One table is shared by every just node, with one slot per synthesized attribute of Maybe,
	 * and getSynthesized indexes into it.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMaybe.num_syn_attrs];
	private Object child__G_0;

	public Pjust(final boolean isUniqueInvocation, final Object c__G_0) {
		super(isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}

	public final Object getChild__G_0() {
		// Writes the forced value back into the field, so later reads return it without demanding
		// again.
		return this.child__G_0 = Util.demand(this.child__G_0);
	}

	public static final NodeFactory<NMaybe> factory = new NodeFactory<NMaybe>() {
		@Override
		public final NMaybe invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Uses only the first positional argument; named arguments are ignored.
			return new Pjust(false, args[0]);
		}

		// (Maybe<a> ::= a)
		@Override
		public final TypeRep getType() {
			final TypeRep a = new VarTypeRep();
			// The same type variable object a is used as the argument type and inside Maybe, which
			// ties the two together.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a));
		}
	};

	@Override public Object getChild(final int index) { return index == 0 ? getChild__G_0() : null; }
	/**
	 * Returns the child as stored, which may still be pending if getChild__G_0 has not yet run.
	 */
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child__G_0 : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:just"; }
	@Override public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
