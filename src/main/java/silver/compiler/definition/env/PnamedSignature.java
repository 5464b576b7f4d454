/*
 * Holds a signature's four parts, name, input elements, output element and named inputs, in one
 * array and exposes each as a NamedSignature attribute. inputNames is derived by reading
 * elementName from each input. Children are read by position through Util.demandIndex, with no
 * typed getters. The name list is built lazily, one cell per element, so reading only the first
 * name decorates only the first element.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Thunk;
import common.TopNode;
import common.Util;

// production silver:compiler:definition:env:namedSignature
// top::NamedSignature ::= fn::String ie::[NamedSignatureElement] oe::NamedSignatureElement np::[NamedSignatureElement],
// the signature of fn: its children ie, its result oe and its annotations np
public final class PnamedSignature extends NNamedSignature {
	public static final Lazy[] synthesizedAttributes = new Lazy[NNamedSignature.num_syn_attrs];
	/**
	 * Positions 0 to 3 hold fn, ie, oe and np as passed to the constructor.
	 */
	private final Object[] children;

	public PnamedSignature(final boolean isUniqueInvocation, final Object c_fn, final Object c_ie, final Object c_oe, final Object c_np) {
		super(isUniqueInvocation);
		this.children = new Object[] { c_fn, c_ie, c_oe, c_np };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * Returns the stored entry unforced; an index outside 0 to 3 throws
	 * ArrayIndexOutOfBoundsException, where PdclsEnv returns null.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public String getName() { return "silver:compiler:definition:env:namedSignature"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	// The names of the elements, built as they are read.
	private static ConsCell names(final ConsCell es) {
		// Empty input gives nil; otherwise head and tail are both thunks, e.g. for [e1, e2] the
		// cells hold the elementName of e1, then of e2, each computed on first read.
		return es.nil() ? ConsCell.nil : new ConsCell(new Thunk<>(() -> ((Decorable) es.head()).decorate(TopNode.singleton, (Lazy[]) null).synthesized(Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement)),
				new Thunk<>(() -> names(es.tail())));
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature] = (final DecoratedNode context) -> context.childAsIs(0);
		synthesizedAttributes[Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature] = (final DecoratedNode context) -> context.childAsIs(1);
		// The inputs are taken as is, so the names follow the order of ie.
		synthesizedAttributes[Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature] = (final DecoratedNode context) -> names((ConsCell) context.childAsIs(1));
		synthesizedAttributes[Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature] = (final DecoratedNode context) -> context.childAsIs(2);
		synthesizedAttributes[Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature] = (final DecoratedNode context) -> context.childAsIs(3);
	}
}
