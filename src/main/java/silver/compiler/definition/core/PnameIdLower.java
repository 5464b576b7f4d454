package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:definition:core:nameIdLower
// top::Name ::= id::IdLower_t
public final class PnameIdLower extends NName {
	public static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];
	private final Object[] children;

	public PnameIdLower(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_id };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:nameIdLower"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = (final DecoratedNode context) -> ((TIdLower_t) context.childAsIs(0)).lexeme;
	}
}
