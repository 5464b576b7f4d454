/*
 * Represents the block context for the body of a production, built from that production's named
 * signature. It exposes the signature and its full name as attributes of the context.
 */
package silver.compiler.definition.core;

import common.DecoratedNode;
import common.Lazy;
import common.Util;

import silver.compiler.definition.env.NNamedSignature;

// production silver:compiler:definition:core:productionContext
// top::BlockContext ::= sig::NamedSignature, the body of the production with that signature
public final class PproductionContext extends NBlockContext {
	public static final Lazy[] synthesizedAttributes = new Lazy[NBlockContext.num_syn_attrs];
	private final Object[] children;

	/**
	 * Unlike the expression productions, this one passes no origin information to the superclass.
	 */
	public PproductionContext(final boolean isUniqueInvocation, final Object c_sig) {
		super(isUniqueInvocation);
		this.children = new Object[] { c_sig };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:productionContext"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// fullName is taken from the signature's own fullName attribute, which is read on the
		// child as stored, not on a decorated copy.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = (final DecoratedNode context) -> ((NNamedSignature) context.childAsIs(0)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		// The signature attribute is the stored child itself.
		synthesizedAttributes[Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = (final DecoratedNode context) -> context.childAsIs(0);
	}
}
