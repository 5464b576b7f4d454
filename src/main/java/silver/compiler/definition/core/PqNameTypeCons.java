/*
 * Node for a qualified type name that has a Name child, a ':' token child and a further QNameType
 * child. Its only equation rebuilds the text of the name by joining the unparse of the first child
 * and the unparse of the last child. The token child is stored but never read.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:core:qNameTypeCons
// top::QNameType ::= id::Name ':' qn::QNameType
public final class PqNameTypeCons extends NQNameType {
	public static final Lazy[] synthesizedAttributes = new Lazy[NQNameType.num_syn_attrs];
	private final Object[] children;

	public PqNameTypeCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_qn) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_id, c__G_1, c_qn };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameTypeCons"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// A literal ":" is used rather than the stored token. For example, a Name "a" followed by
		// a rest of "b:C" gives "a:b:C", and the rest recurses until it reaches a qNameTypeId.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType] = (final DecoratedNode context) ->
			new StringCatter(((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter(":"), ((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType))));
	}
}
