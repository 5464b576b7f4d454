/*
 * Gives Set's Semigroup instance its append. It delegates to Punion and so returns a new TreeSet,
 * leaving both inputs as they were.
 */
package silver.util.treeset;

import java.util.TreeSet;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// instance Semigroup Set<a>: append is union
public class Isilver_core_Semigroup_silver_util_treeset_Set_a0 {
	public NodeFactory<TreeSet<Object>> getMember_append() {
		return new NodeFactory<TreeSet<Object>>() {
			@Override
			public final TreeSet<Object> invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return Punion.invoke(originCtx, args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				// One VarTypeRep is shared by all three positions, so binding it in one position
				// binds the element type in all of them.
				final TypeRep set = new AppTypeRep(new BaseTypeRep("silver:util:treeset:Set"), new VarTypeRep());
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), set), set), set);
			}
		};
	}
}
