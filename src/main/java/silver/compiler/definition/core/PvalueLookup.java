/*
 * Resolves a value name against a list of declarations, where only the head of the list is used.
 * found, dcl and fullName all derive from that list. The errors attribute reads found and adds an
 * "Undeclared value" message when the list is empty.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.langutil.PerrFromOrigin;

// production silver:compiler:definition:core:valueLookup
// top::QNameLookup ::= dcls::[ValueDclInfo] name::String, the values declared by that name; the first one counts
public final class PvalueLookup extends NQNameLookup {
	public static final Lazy[] synthesizedAttributes = new Lazy[NQNameLookup.num_syn_attrs];
	private final Object[] children;

	/**
	 * There is no origin argument, so this node is built without origin information.
	 */
	public PvalueLookup(final boolean isUniqueInvocation, final Object c_dcls, final Object c_name) {
		super(isUniqueInvocation);
		this.children = new Object[] { c_dcls, c_name };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:definition:core:valueLookup"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// True only when dcls holds at least one entry; duplicates and their count beyond the
		// first do not matter.
		synthesizedAttributes[Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup] = (final DecoratedNode context) -> !((ConsCell) context.childAsIs(0)).nil();
		// Takes the head without checking, so anything that reads dcl should first confirm found.
		synthesizedAttributes[Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup] = (final DecoratedNode context) -> ((ConsCell) context.childAsIs(0)).head();
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup] = (final DecoratedNode context) ->
			((Decorable) context.synthesized(Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo);
		synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup] = (final DecoratedNode context) ->
			(Boolean) context.synthesized(Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup) ? ConsCell.nil
				: new ConsCell(PerrFromOrigin.invoke(context.originCtx, context, new StringCatter(new StringCatter("Undeclared value '"), new StringCatter((StringCatter) context.childAsIs(1), new StringCatter("'.")))), ConsCell.nil);
	}
}
