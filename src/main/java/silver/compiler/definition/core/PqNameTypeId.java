/*
 * Node for a qualified type name that holds a single upper-case identifier token.
 */
package silver.compiler.definition.core;

import common.Lazy;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:core:qNameTypeId
// top::QNameType ::= id::IdUpper_t
public final class PqNameTypeId extends NQNameType {
	public static final Lazy[] synthesizedAttributes = new Lazy[NQNameType.num_syn_attrs];
	private final Object[] children;

	public PqNameTypeId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_id };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameTypeId"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// The child is read as-is, without decoration, and cast to TIdUpper_t. Its lexeme then
		// serves directly as the unparse.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QNameType] = context ->
			((TIdUpper_t) context.childAsIs(0)).lexeme;
	}
}
