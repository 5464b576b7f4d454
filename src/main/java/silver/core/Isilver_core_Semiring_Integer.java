/*
 * Adds integers for the Semiring class. add forces both arguments, unboxes them and boxes their
 * sum, and getType reports a two-argument function from Integer to Integer.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

// instance Semiring Integer
public class Isilver_core_Semiring_Integer {
	public NodeFactory<Integer> getMember_add() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Plain int addition wraps on overflow, so Integer.MAX_VALUE + 1 gives
				// Integer.MIN_VALUE.
				return (Integer) Util.demandIndex(args, 0) + (Integer) Util.demandIndex(args, 1);
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
			}
		};
	}
}
