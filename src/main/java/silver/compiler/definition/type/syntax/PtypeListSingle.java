/*
 * Builds the unparse text of a type list with one element: it is that element's own unparse and
 * nothing more, so a list holding only A unparses as "A". This production is where typeListCons's
 * chain of ", " separators stops.
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:type:syntax:typeListSingle
// top::TypeListExprs ::= t::TypeExpr
public final class PtypeListSingle extends NTypeListExprs {
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeListExprs.num_syn_attrs];
	private final Object[] children;

	public PtypeListSingle(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_t) {
		super(origin, isUniqueInvocation);
		// getNumberOfChildren reports 1 to match this array. getChildLazy indexes the array
		// directly, so any index other than 0 throws ArrayIndexOutOfBoundsException.
		this.children = new Object[] { c_t };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:typeListSingle"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// The child's StringCatter is passed through unwrapped, since there is nothing to join.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeListExprs] = (final DecoratedNode context) ->
			((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr));
	}
}
