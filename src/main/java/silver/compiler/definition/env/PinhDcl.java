/*
 * Records an inherited attribute declaration: its name and type scheme are held as lazy children
 * and exposed as AttributeDclInfo attributes. The name is its fullName, which PgetAttrDcl compares
 * against. The three kind flags are constants: inherited, not synthesized and not translation. The
 * shared attribute table stays empty until initProductionAttributeDefinitions fills it.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.type.NPolyType;

// production silver:compiler:definition:env:inhDcl: the declaration of the inherited attribute fn, of type typeScheme
public final class PinhDcl extends NAttributeDclInfo {
	/**
	 * Child positions, matching the constructor's argument order.
	 */
	public static final int i_fn = 0;
	public static final int i_typeScheme = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];

	private Object child_fn;
	private Object child_typeScheme;

	public PinhDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_typeScheme) {
		super(isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_typeScheme = c_typeScheme;
	}

	/**
	 * Forces the name and stores it back in the field, so later reads skip the thunk; a child that
	 * is not a StringCatter fails the cast.
	 */
	public final StringCatter getChild_fn() {
		return (StringCatter) (this.child_fn = Util.demand(this.child_fn));
	}

	public final NPolyType getChild_typeScheme() {
		return (NPolyType) (this.child_typeScheme = Util.demand(this.child_typeScheme));
	}

	@Override
	public Object getChild(final int index) {
		// Any index other than 0 or 1 gives null.
		switch (index) {
		case i_fn: return getChild_fn();
		case i_typeScheme: return getChild_typeScheme();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored, without forcing it.
		switch (index) {
		case i_fn: return this.child_fn;
		case i_typeScheme: return this.child_typeScheme;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:definition:env:inhDcl"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(i_fn);
		// Fixed flags: every inhDcl reports inherited, and neither synthesized nor translation.
		synthesizedAttributes[Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> Boolean.TRUE;
		synthesizedAttributes[Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> Boolean.FALSE;
		synthesizedAttributes[Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> Boolean.FALSE;
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(i_typeScheme);
	}
}
