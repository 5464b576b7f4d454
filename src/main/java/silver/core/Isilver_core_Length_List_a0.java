package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// instance Length [a]: the number of elements (the whole spine is forced, the elements are not)
public class Isilver_core_Length_List_a0 {
	public NodeFactory<Integer> getMember_length() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// This is a loop rather than recursion, so a long list does not grow the stack. An
				// empty list gives 0, [x, y, z] gives 3, and an infinite list never returns.
				int n = 0;
				for (ConsCell l = (ConsCell) Util.demandIndex(args, 0); !l.nil(); l = l.tail())
					n++;
				return n;
			}

			// [a] -> Integer
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new VarTypeRep())), new BaseTypeRep("Integer"));
			}
		};
	}
}
