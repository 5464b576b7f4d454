/*
 * Gives list alternation: empty is the shared nil cell, and alt hands its two unforced arguments
 * to the static append. append forces the first list one cell at a time and rebuilds each cell
 * lazily. Once the first list is exhausted, it returns the second list itself.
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

// instance Plus []: empty is the empty list, alt appends two lists (the second is forced only when reached)
public class Isilver_core_Plus_List implements CPlus {
	@Override
	public Object getMember_empty() {
		return ConsCell.nil;
	}

	@Override
	public NodeFactory<ConsCell> getMember_alt() {
		return new NodeFactory<ConsCell>() {
			@Override
			public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Both arguments stay unforced here, so append decides when each is demanded.
				return append(args[0], args[1]);
			}

			// [a] -> [a] -> [a]
			@Override
			public final TypeRep getType() {
				final TypeRep list = new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep());
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), list), list), list);
			}
		};
	}

	private static ConsCell append(final Object c_l1, final Object c_l2) {
		final ConsCell l1 = (ConsCell) Util.demand(c_l1);
		// For [1,2] and [3] this gives one cons with head 1 and a tail thunk for [2] and [3]. When
		// nil is reached, c_l2 is forced and returned as it is, so its cells are shared, not
		// rebuilt.
		return l1.nil() ? (ConsCell) Util.demand(c_l2) : new ConsCell(new Thunk<>(l1::head), new Thunk<>(() -> append(l1.tail(), c_l2)));
	}
}
