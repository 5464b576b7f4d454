/*
 * Records a local declared in a production: grammar sg, local name fn and production prodName, all
 * held as lazy children. Only fullName is defined, and it is fn alone, so a value lookup by name
 * does not tell two productions' locals apart. The typed getters force a child and store it back,
 * and initProductionAttributeDefinitions fills the shared table.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.StringCatter;
import common.Util;

// production silver:compiler:definition:env:localDcl: the local fn of production prodName, declared in grammar sg
public final class PlocalDcl extends NValueDclInfo {
	/**
	 * Child positions, matching the constructor's argument order: grammar first, production name
	 * last.
	 */
	public static final int i_sg = 0;
	public static final int i_fn = 1;
	public static final int i_prodName = 2;
	public static final Lazy[] synthesizedAttributes = new Lazy[NValueDclInfo.num_syn_attrs];

	private Object child_sg;
	private Object child_fn;
	private Object child_prodName;

	public PlocalDcl(final boolean isUniqueInvocation, final Object c_sg, final Object c_fn, final Object c_prodName) {
		super(isUniqueInvocation);
		this.child_sg = c_sg;
		this.child_fn = c_fn;
		this.child_prodName = c_prodName;
	}

	public final StringCatter getChild_sg() {
		return (StringCatter) (this.child_sg = Util.demand(this.child_sg));
	}

	public final StringCatter getChild_fn() {
		return (StringCatter) (this.child_fn = Util.demand(this.child_fn));
	}

	public final StringCatter getChild_prodName() {
		return (StringCatter) (this.child_prodName = Util.demand(this.child_prodName));
	}

	@Override
	public Object getChild(final int index) {
		// Any index outside 0 to 2 gives null.
		switch (index) {
		case i_sg: return getChild_sg();
		case i_fn: return getChild_fn();
		case i_prodName: return getChild_prodName();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored, forced or not.
		switch (index) {
		case i_sg: return this.child_sg;
		case i_fn: return this.child_fn;
		case i_prodName: return this.child_prodName;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:definition:env:localDcl"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// The other ValueDclInfo slots stay null for this production.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] = context -> context.childAsIs(i_fn);
	}
}
