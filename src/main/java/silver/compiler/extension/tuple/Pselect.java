/*
 * Keeps the four children in one array indexed 0 to 3 in constructor order; its equations come
 * from initProductionAttributeDefinitions and from the tuple grammar's Init.
 */
package silver.compiler.extension.tuple;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

// production silver:compiler:extension:tuple:select
// top::Expr ::= tuple::Expr i::Integer idx::Integer len::Integer
// Element idx (from 1) of a tuple of len elements nested as pair(e1, pair(e2, ...)); i is the position the
// selection starts counting at.
public final class Pselect extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public Pselect(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_tuple, final Object c_i, final Object c_idx, final Object c_len) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_tuple, c_i, c_idx, c_len };
	}

	/**
	 * demandIndex forces the child at that index on read, while getChildLazy returns it as stored.
	 */
	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public String getName() { return "silver:compiler:extension:tuple:select"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	/**
	 * Example: a tuple that unparses as t with idx 2 unparses as t.2; the text after the dot is
	 * the idx child as stored, and i and len play no part.
	 */
	static void initProductionAttributeDefinitions() {
		// tuple.idx
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final DecoratedNode context) ->
			new StringCatter((StringCatter) context.childDecorated(0).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
				new StringCatter("." + context.childAsIs(2)));
	}
}
