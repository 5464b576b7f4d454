/*
 * Records one signature element: its name n and type ty sit in a two-entry array and come back
 * unchanged as elementName and typerep. PnamedSignature.names reads elementName from each input
 * element to build its name list.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Util;

// production silver:compiler:definition:env:namedSignatureElement
// top::NamedSignatureElement ::= n::String ty::Type, the element named n, of type ty
public final class PnamedSignatureElement extends NNamedSignatureElement {
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedSignatureElement.num_syn_attrs];
	private final Object[] children;

	public PnamedSignatureElement(final boolean isUniqueInvocation, final Object c_n, final Object c_ty) {
		super(isUniqueInvocation);
		// Position 0 is the name and 1 the type; the attribute definitions read them by those
		// numbers.
		this.children = new Object[] { c_n, c_ty };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * Returns the entry unforced; an index other than 0 or 1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:definition:env:namedSignatureElement"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement] = (final DecoratedNode context) -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement] = (final DecoratedNode context) -> context.childAsIs(1);
	}
}
