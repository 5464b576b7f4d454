/*
 * Stands for a terminal's declaration in the environment and holds only the name fn. Its one
 * equation, set by initProductionAttributeDefinitions, answers fullName with that child as is.
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.StringCatter;
import common.Util;

// production silver:compiler:definition:env:termDcl: the declaration of the terminal fn
public final class PtermDcl extends NTypeDclInfo {
	public static final int i_fn = 0;
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeDclInfo.num_syn_attrs];

	private Object child_fn;

	public PtermDcl(final boolean isUniqueInvocation, final Object c_fn) {
		super(isUniqueInvocation);
		this.child_fn = c_fn;
	}

	public final StringCatter getChild_fn() {
		// The forced value is written back to child_fn, so repeat calls and getChildLazy return
		// the stored result.
		return (StringCatter) (this.child_fn = Util.demand(this.child_fn));
	}

	/**
	 * Index 0 is the only child; every other index gives null rather than throwing.
	 */
	@Override public Object getChild(final int index) { return index == i_fn ? getChild_fn() : null; }
	@Override public Object getChildLazy(final int index) { return index == i_fn ? this.child_fn : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:env:termDcl"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo] = context -> context.childAsIs(i_fn);
	}
}
