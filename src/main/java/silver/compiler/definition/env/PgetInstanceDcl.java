/*
 * Finds the instances of type class fntc for type t by filtering the environment's instDcls with
 * Pfilter. An instance is kept when its fullName equals fntc and sameType finds its typerep
 * matches t. The && tests the class name first, so sameType runs only on instances of the right
 * class. For a PinstDcl the two attributes are its fn and ty children.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PterminalType;
import silver.core.Isilver_core_Eq_String;
import silver.core.Pfilter;

// function silver:compiler:definition:env:getInstanceDcl: the instances of the type class fntc for the type t, in env order
public final class PgetInstanceDcl {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_fntc, final Object c_t, final Object c_e) {
		try {
			return Pfilter.invoke(originCtx, new NodeFactory<Boolean>() {
				@Override
				public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// Decorated once and reused for both attribute reads.
					final DecoratedNode inst = ((Decorable) Util.demandIndex(args, 0)).decorate(TopNode.singleton, (Lazy[]) null);
					return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {inst.synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo), c_fntc}, null)
						&& sameType(originCtx, inst.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_InstDclInfo), c_t);
				}

				@Override
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo")), new BaseTypeRep("Boolean"));
				}
			}, new Thunk<Object>(() -> ((Decorable) Util.demand(c_e)).decorate(TopNode.singleton, (Lazy[]) null).synthesized(Init.silver_compiler_definition_env_instDcls__ON__silver_compiler_definition_env_Env)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:env:getInstanceDcl", t);
		}
	}

	// The same type: the same production, a nonterminal or terminal of the same name, applied to the same types.
	private static boolean sameType(final OriginContext originCtx, final Object t, final Object u) {
		// Both types are forced first; a different production name means the types differ, with no
		// further checks.
		final Node a = (Node) Util.demand(t), b = (Node) Util.demand(u);
		if (!a.getName().equals(b.getName()))
			return false;
		// Nominal types end here: they are compared by their typeName attribute alone, and their
		// children are not visited.
		if (a instanceof PnonterminalType || a instanceof PterminalType)
			return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {typeName(a), typeName(b)}, null);
		// Any other production matches only if each child matches in turn; b's children are read
		// at a's indices, so equal production names are taken to mean equal child counts.
		for (int i = 0; i < a.getNumberOfChildren(); i++)
			if (!sameType(originCtx, a.getChild(i), b.getChild(i)))
				return false;
		return true;
	}

	/**
	 * Decorates the type at the top and reads its typeName.
	 */
	private static Object typeName(final Object t) {
		return ((Decorable) Util.demand(t)).decorate(TopNode.singleton, (Lazy[]) null).synthesized(Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
	}
}
