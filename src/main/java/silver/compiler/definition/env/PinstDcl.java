/*
 * Records a type class instance: fn names the class and ty gives the instance type, and both are
 * held as lazy children. fullName and typerep return them unchanged. PgetInstanceDcl matches on
 * both, comparing fn by string equality and ty by its structural sameType check.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.type.NType;

// production silver:compiler:definition:env:instDcl: the instance of the type class fn for the type ty
public final class PinstDcl extends NInstDclInfo {
	public static final int i_fn = 0;
	public static final int i_ty = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];

	private Object child_fn;
	private Object child_ty;

	public PinstDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_ty) {
		super(isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_ty = c_ty;
	}

	/**
	 * Forces the class name and stores it back in the field, so later reads skip evaluation.
	 */
	public final StringCatter getChild_fn() {
		return (StringCatter) (this.child_fn = Util.demand(this.child_fn));
	}

	public final NType getChild_ty() {
		return (NType) (this.child_ty = Util.demand(this.child_ty));
	}

	@Override
	public Object getChild(final int index) {
		// Any index other than 0 or 1 gives null.
		switch (index) {
		case i_fn: return getChild_fn();
		case i_ty: return getChild_ty();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_fn: return this.child_fn;
		case i_ty: return this.child_ty;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:definition:env:instDcl"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Only these two InstDclInfo attributes are set here; the other slots stay null.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = context -> context.childAsIs(i_fn);
		synthesizedAttributes[Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_InstDclInfo] = context -> context.childAsIs(i_ty);
	}
}
