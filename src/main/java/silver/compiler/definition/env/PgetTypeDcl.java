/*
 * Finds the type declarations whose fullName equals fn by filtering the environment's typeDcls
 * with Pfilter, in env order. The environment is decorated at the top with no inherited attributes
 * inside a thunk, so typeDcls is read only when Pfilter asks for it. Each candidate is decorated
 * the same way; for a PntDcl the fullName is the fn child, so ntDcl("A") matches fn "A".
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Pfilter;

// function silver:compiler:definition:env:getTypeDcl: the declarations of the type named fn, in env order
public final class PgetTypeDcl {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_fn, final Object c_e) {
		try {
			return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
				@Override
				public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {((Decorable) Util.demandIndex(args, 0)).decorate(TopNode.singleton, (Lazy[]) null).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo), c_fn}, null);
				}

				@Override
				public final TypeRep getType() {
					// Runtime type of the predicate, TypeDclInfo to Boolean.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")), new BaseTypeRep("Boolean"));
				}
			}, new Thunk<Object>(() -> ((Decorable) Util.demand(c_e)).decorate(TopNode.singleton, (Lazy[]) null).synthesized(Init.silver_compiler_definition_env_typeDcls__ON__silver_compiler_definition_env_Env)));
		} catch (Throwable t) {
			// Failures raised during the call are rethrown with the function's name attached.
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getTypeDcl", t);
		}
	}
}
