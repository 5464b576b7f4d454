/*
 * Syntax for a type list in angle brackets, with three children held in one array: the '<' token,
 * the list tl and the '>' token. Its unparse equation reads only the middle child and writes the
 * brackets as literal strings.
 */
package silver.compiler.definition.type.syntax;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:type:syntax:bTypeList
// top::BracketedTypeExprs ::= '<' tl::TypeListExprs '>'
public final class PbTypeList extends NBracketedTypeExprs {
	public static final Lazy[] synthesizedAttributes = new Lazy[NBracketedTypeExprs.num_syn_attrs];
	private final Object[] children;

	public PbTypeList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_tl, final Object c__G_2) {
		super(origin, isUniqueInvocation);
		// Children keep their source order, so the list sits at index 1, where the equation below
		// reads it with childDecorated(1).
		this.children = new Object[] { c__G_0, c_tl, c__G_2 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:definition:type:syntax:bTypeList"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// The tokens at indices 0 and 2 are never consulted. For example, a tl that unparses to
		// "Integer, a" yields "<Integer, a>".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedTypeExprs] = (final DecoratedNode context) ->
			new StringCatter(new StringCatter("<"), new StringCatter(((StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeListExprs)), new StringCatter(">")));
	}
}
