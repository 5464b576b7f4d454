/*
 * Eq for Integer: eq and neq compare demanded values with equals, and both report the same type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

// instance Eq Integer: equality of values
public class Isilver_core_Eq_Integer implements CEq {
	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Compares with equals, not ==, so two distinct Integer objects holding 1000 count
				// as equal; both arguments are demanded first.
				return Util.demandIndex(args, 0).equals(Util.demandIndex(args, 1));
			}

			@Override
			public final TypeRep getType() {
				return type();
			}
		};
	}

	@Override
	public NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The exact negation of eq's test, so neq is always the opposite of eq for the
				// same arguments.
				return !Util.demandIndex(args, 0).equals(Util.demandIndex(args, 1));
			}

			@Override
			public final TypeRep getType() {
				return type();
			}
		};
	}

	// Integer -> Integer -> Boolean
	private static TypeRep type() {
		// Built fresh on each call and shared by both members.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"));
	}
}
