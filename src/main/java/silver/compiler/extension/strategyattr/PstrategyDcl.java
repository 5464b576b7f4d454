/*
 * Declaration record for a strategy attribute, holding its full name fn and whether it is total;
 * attrIsTotal reads the flag after an env lookup. Of the AttributeDclInfo attributes it defines
 * only fullName, as the stored fn.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.env.NAttributeDclInfo;

// production silver:compiler:extension:strategyattr:strategyDcl: the declaration of strategy attribute fn; a partial one (isTotal false) gives a Maybe
public final class PstrategyDcl extends NAttributeDclInfo {
	public static final int i_fn = 0;
	public static final int i_isTotal = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttributeDclInfo.num_syn_attrs];

	private Object child_fn;
	private Object child_isTotal;

	public PstrategyDcl(final boolean isUniqueInvocation, final Object c_fn, final Object c_isTotal) {
		super(isUniqueInvocation);
		this.child_fn = c_fn;
		this.child_isTotal = c_isTotal;
	}

	/**
	 * Forced on first use and cached back in the field.
	 */
	public final StringCatter getChild_fn() {
		return (StringCatter) (this.child_fn = Util.demand(this.child_fn));
	}

	/**
	 * attrIsTotal calls this only after checking that the head declaration is of this class.
	 */
	public final Boolean getChild_isTotal() {
		return (Boolean) (this.child_isTotal = Util.demand(this.child_isTotal));
	}

	@Override public Object getChild(final int index) { return index == i_fn ? getChild_fn() : index == i_isTotal ? getChild_isTotal() : null; }
	@Override public Object getChildLazy(final int index) { return index == i_fn ? this.child_fn : index == i_isTotal ? this.child_isTotal : null; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:extension:strategyattr:strategyDcl"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// childAsIs hands fn back as stored, without forcing it here.
		synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = context -> context.childAsIs(i_fn);
	}
}
