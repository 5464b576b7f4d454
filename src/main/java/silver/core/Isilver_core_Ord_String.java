/*
 * Orders strings for the Ord class. compare forces both StringCatter arguments and returns their
 * compareTo result. The Eq superclass is a fresh String Eq instance on each call.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

// instance Ord String: lexicographic order
public class Isilver_core_Ord_String implements COrd {
	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_String();
	}

	@Override
	public NodeFactory<Integer> getMember_compare() {
		return new NodeFactory<Integer>() {
			@Override
			public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The result is passed through as StringCatter.compareTo gives it, as negative,
				// zero or positive, with no clamping to -1, 0 or 1.
				return ((StringCatter) Util.demandIndex(args, 0)).compareTo((StringCatter) Util.demandIndex(args, 1));
			}

			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
			}
		};
	}
}
