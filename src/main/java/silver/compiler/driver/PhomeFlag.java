/*
 * The --home node in the CmdArgs chain holds a directory and the rest of the chain. It defines
 * only silverHomeOption and takes every other attribute from rest by forwarding. Its list places
 * this directory before those of later --home flags, so --home a --home b yields [a, b], and
 * endCmdArgs makes it empty when no --home is given.
 */
package silver.compiler.driver;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.util.cmdargs.NCmdArgs;

// production silver:compiler:driver:homeFlag: --home dir, the home directory, put before the rest's silverHomeOption; other attributes come from rest
public final class PhomeFlag extends NCmdArgs {
	/**
	 * Child positions in constructor order, with dir at 0 and rest at 1.
	 */
	public static final int i_dir = 0;
	public static final int i_rest = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];

	/**
	 * Both fields begin possibly unevaluated and are replaced by their values once their getters
	 * demand them.
	 */
	private Object child_dir;
	private Object child_rest;

	public PhomeFlag(final boolean isUniqueInvocation, final Object c_dir, final Object c_rest) {
		super(isUniqueInvocation);
		this.child_dir = c_dir;
		this.child_rest = c_rest;
	}

	public final StringCatter getChild_dir() {
		return (StringCatter) (this.child_dir = Util.demand(this.child_dir));
	}

	public final NCmdArgs getChild_rest() {
		return (NCmdArgs) (this.child_rest = Util.demand(this.child_rest));
	}

	@Override
	public Object getChild(final int index) {
		// Indices other than 0 and 1 give null.
		switch (index) {
		case i_dir: return getChild_dir();
		case i_rest: return getChild_rest();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Hands back the stored child without evaluating it.
		switch (index) {
		case i_dir: return this.child_dir;
		case i_rest: return this.child_rest;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:driver:homeFlag"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public boolean hasForward() { return true; }
	/**
	 * Forwarding to rest supplies doClean, genLocation and searchPath from the flags after this
	 * one.
	 */
	@Override public Node evalForward(final DecoratedNode context) { return getChild_rest(); }

	static void initProductionAttributeDefinitions() {
		// The rest of the list sits in a thunk, so later flags are examined only if the list is
		// read beyond this element.
		synthesizedAttributes[Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = context -> new ConsCell(context.childAsIs(i_dir),
				new Thunk<>(() -> context.forward().synthesized(Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs)));
	}
}
