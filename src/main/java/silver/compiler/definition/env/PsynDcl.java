/*
 * Describes a synthesized attribute declaration through three lazily stored children: the name fn,
 * the type scheme and a translation flag. Each typed accessor forces its child once and stores the
 * forced value back, while getChildLazy hands out whatever is currently stored. The five equations
 * installed by initProductionAttributeDefinitions give fixed answers for isInherited and
 * isSynthesized. They pass the children straight through for fullName, isTranslation and
 * typeScheme.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.type.NPolyType;

// production silver:compiler:definition:env:synDcl: the declaration of the synthesized attribute fn, of type typeScheme; a translation attribute if isTranslation
public final class PsynDcl extends NAttributeDclInfo {
	/**
	 * These three indices are shared by getChild, getChildLazy and the equations' childAsIs calls.
	 * They must therefore match the constructor's argument order fn, typeScheme, isTranslation.
	 */
	public static final int i_fn = 0;
	public static final int i_typeScheme = 1;
	public static final int i_isTranslation = 2;
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];

	private Object child_fn;
	private Object child_typeScheme;
	private Object child_isTranslation;

	public PsynDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_typeScheme, final Object c_isTranslation) {
		super(isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_typeScheme = c_typeScheme;
		this.child_isTranslation = c_isTranslation;
	}

	public final StringCatter getChild_fn() {
		// The result of Util.demand replaces the stored child, so later calls and getChildLazy see
		// the forced value instead of the original object.
		return (StringCatter) (this.child_fn = Util.demand(this.child_fn));
	}

	public final NPolyType getChild_typeScheme() {
		return (NPolyType) (this.child_typeScheme = Util.demand(this.child_typeScheme));
	}

	public final Boolean getChild_isTranslation() {
		return (Boolean) (this.child_isTranslation = Util.demand(this.child_isTranslation));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_fn: return getChild_fn();
		case i_typeScheme: return getChild_typeScheme();
		case i_isTranslation: return getChild_isTranslation();
		// Any index outside 0 to 2 yields null instead of throwing.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_fn: return this.child_fn;
		case i_typeScheme: return this.child_typeScheme;
		case i_isTranslation: return this.child_isTranslation;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:definition:env:synDcl"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(i_fn);
		// Constant answers: every synDcl reports isInherited as FALSE and isSynthesized as TRUE,
		// whatever its children hold.
		synthesizedAttributes[Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> Boolean.FALSE;
		synthesizedAttributes[Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> Boolean.TRUE;
		synthesizedAttributes[Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(i_isTranslation);
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(i_typeScheme);
	}
}
