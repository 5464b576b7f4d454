/*
 * Syntax for a type expression followed by a bracketed argument list, with both children kept in
 * one array. Its only equation, installed by initProductionAttributeDefinitions, builds unparse by
 * taking each child decorated and joining the two unparse strings.
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:type:syntax:appTypeExpr
// top::TypeExpr ::= ty::TypeExpr tl::BracketedTypeExprs
public final class PappTypeExpr extends NTypeExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	private final Object[] children;

	public PappTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_tl) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_ty, c_tl };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * Returns the stored child unforced. An index past 1 throws ArrayIndexOutOfBoundsException
	 * from the array access.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:appTypeExpr"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// The two pieces are joined with nothing between them. For example, a ty that unparses to
		// "Maybe" and a tl that unparses to "<Integer>" give "Maybe<Integer>".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = (final DecoratedNode context) ->
			new StringCatter(((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr)), ((StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs)));
	}
}
