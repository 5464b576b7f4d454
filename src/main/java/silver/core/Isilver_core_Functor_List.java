/*
 * Gives the list map as a NodeFactory whose invoke hands its two arguments, still unevaluated, to
 * the static map. getType reports the polymorphic signature. map forces only the outermost cell of
 * the list, and each result cell holds one thunk for f applied to the head and another for the
 * recursion on the tail.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// instance Functor []: map applies f to each element; the list and its elements are built lazily
public class Isilver_core_Functor_List {
	public NodeFactory<ConsCell> getMember_map() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[0] is f and args[1] is the list; neither is demanded here, so map decides
				// what gets forced.
				return map(originCtx, args[0], args[1]);
			}

			// (a -> b) -> [a] -> [b]
			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep(), b = new VarTypeRep();
				final TypeRep f = new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), a), b);
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), f), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), b));
			}
		};
	}

	private static ConsCell map(final OriginContext originCtx, final Object c_f, final Object c_l) {
		// Only the first cell is forced. On [1,2,3] the result is one cons whose head is f(1),
		// still unevaluated, and whose tail maps over [2,3] only when that tail is demanded.
		final ConsCell l = (ConsCell) Util.demand(c_l);
		return l.nil() ? ConsCell.nil : new ConsCell(new Thunk<>(() -> ((NodeFactory<?>) Util.demand(c_f)).invoke(originCtx, new Object[] { l.head() }, null)),
				new Thunk<>(() -> map(originCtx, c_f, l.tail())));
	}
}
