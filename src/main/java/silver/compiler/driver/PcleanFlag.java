/*
 * The --clean node in the CmdArgs chain defines only doClean, as true, and forwards to the rest of
 * the chain for every other attribute, including the directory lists. Because homeFlag, genFlag
 * and includeFlag forward doClean and endCmdArgs gives false, doClean is true when --clean appears
 * anywhere in the chain.
 */
package silver.compiler.driver;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.Util;

import silver.util.cmdargs.NCmdArgs;

// production silver:compiler:driver:cleanFlag: --clean, compile every grammar from its source; other attributes come from rest
public final class PcleanFlag extends NCmdArgs {
	/**
	 * This is the child position that getChild and getChildLazy compare against.
	 */
	public static final int i_rest = 0;
	public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];

	/**
	 * The field starts as given, possibly a thunk, and is overwritten with its value the first
	 * time getChild_rest forces it.
	 */
	private Object child_rest;

	public PcleanFlag(final boolean isUniqueInvocation, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_rest = c_rest;
	}

	public final NCmdArgs getChild_rest() {
		return (NCmdArgs) (this.child_rest = Util.demand(this.child_rest));
	}

	/**
	 * Any index other than 0 yields null instead of throwing.
	 */
	@Override public Object getChild(final int index) { return index == i_rest ? getChild_rest() : null; }
	@Override public Object getChildLazy(final int index) { return index == i_rest ? this.child_rest : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:driver:cleanFlag"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public boolean hasForward() { return true; }
	/**
	 * Forwarding to rest is how every attribute without an equation here gets its value.
	 */
	@Override public Node evalForward(final DecoratedNode context) { return getChild_rest(); }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] = context -> Boolean.TRUE;
	}
}
