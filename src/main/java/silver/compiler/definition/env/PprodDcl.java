/*
 * Represents a production's declaration in the environment by wrapping its single NamedSignature
 * child. Its two equations are installed by initProductionAttributeDefinitions: fullName asks that
 * signature for its own fullName, and namedSignature returns the signature itself.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Util;

// production silver:compiler:definition:env:prodDcl
// top::ValueDclInfo ::= ns::NamedSignature, the declaration of the production with signature ns
public final class PprodDcl extends NValueDclInfo {
	/**
	 * Shared by every PprodDcl and indexed by env's Init constants. Entries stay null until
	 * initProductionAttributeDefinitions runs, so getSynthesized called before then yields null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];
	private final Object[] children;

	public PprodDcl(final boolean isUniqueInvocation, final Object c_ns) {
		super(isUniqueInvocation);
		this.children = new Object[] { c_ns };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * Returns the stored child without forcing it. An index other than 0 throws
	 * ArrayIndexOutOfBoundsException from the array access.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:env:prodDcl"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = (final DecoratedNode context) -> ((NNamedSignature) context.childAsIs(0)).synthesized(Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		synthesizedAttributes[Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo] = (final DecoratedNode context) -> context.childAsIs(0);
	}
}
