/*
 * Gives Document's Semigroup instance its append: the factory's invoke wraps both arguments in a
 * new cat node, and getType reports a function of two Documents returning a Document.
 */
package silver.langutil.pp;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

// instance Semigroup Document: append is cat, with both sides left unforced
public class Isilver_core_Semigroup_silver_langutil_pp_Document {
	public NodeFactory<NDocument> getMember_append() {
		return new NodeFactory<NDocument>() {
			@Override
			public final NDocument invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The arguments go in unforced, and Pcat demands each one only when its getter
				// runs.
				return new Pcat(false, args[0], args[1]);
			}

			@Override
			public final TypeRep getType() {
				final BaseTypeRep doc = new BaseTypeRep("silver:langutil:pp:Document");
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), doc), doc), doc);
			}
		};
	}
}
