/*
 * toString for Integer, as a function value that renders the demanded argument through Java's
 * toString, e.g. -42 gives "-42".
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

// instance ConvertiblePrim Integer: toString gives the decimal digits
public class Isilver_core_ConvertiblePrim_Integer {
	public NodeFactory<StringCatter> getMember_toString() {
		return new NodeFactory<StringCatter>() {
			@Override
			public final StringCatter invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new StringCatter(Util.demandIndex(args, 0).toString());
			}

			@Override
			public final TypeRep getType() {
				// The one-argument function type Integer -> String, built by applying the function
				// constructor to each type in turn.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new BaseTypeRep("String"));
			}
		};
	}
}
