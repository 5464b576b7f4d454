/*
 * Boolean conjunction, disjunction and negation as NodeFactory members, each demanding its
 * arguments from the args array and unboxing them. conj and disj share binaryType for their
 * reported signature, while not builds a one-argument function type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

// instance HeytingAlgebra Boolean: the second operand is forced only when it decides the result
public class Isilver_core_HeytingAlgebra_Boolean {
	public NodeFactory<Boolean> getMember_conj() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Java's && skips the second demandIndex when the first is false, so conj(false,
				// error) yields false without raising the error.
				return (Boolean) Util.demandIndex(args, 0) && (Boolean) Util.demandIndex(args, 1);
			}

			@Override
			public final TypeRep getType() {
				return binaryType();
			}
		};
	}

	public NodeFactory<Boolean> getMember_disj() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// || stops on true: disj(true, x) returns true and leaves x a thunk, while only
				// disj(false, x) forces x.
				return (Boolean) Util.demandIndex(args, 0) || (Boolean) Util.demandIndex(args, 1);
			}

			@Override
			public final TypeRep getType() {
				return binaryType();
			}
		};
	}

	public NodeFactory<Boolean> getMember_not() {
		return new NodeFactory<Boolean>() {
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The cast and unboxing mean args[0] must evaluate to a Boolean; any other value
				// fails with a ClassCastException.
				return !(Boolean) Util.demandIndex(args, 0);
			}

			@Override
			public final TypeRep getType() {
				// A function type of arity one; the inner AppTypeRep adds the Boolean parameter
				// and the outer one the Boolean result.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
			}
		};
	}

	// Boolean -> Boolean -> Boolean
	private static TypeRep binaryType() {
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
	}
}
