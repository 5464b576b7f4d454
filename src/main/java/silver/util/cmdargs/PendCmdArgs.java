/*
 * Ends a flag list. It has no children, and its synthesized attributes come from the public
 * synthesizedAttributes array, sized by num_syn_attrs; getSynthesized returns the Lazy stored at
 * that index, or null if none was stored.
 */
package silver.util.cmdargs;

import common.Lazy;

// production silver:util:cmdargs:endCmdArgs: no more flags; the flags' attributes get their defaults here
public final class PendCmdArgs extends NCmdArgs {
	public static final Lazy[] synthesizedAttributes = new Lazy[NCmdArgs.num_syn_attrs];

	public PendCmdArgs(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:util:cmdargs:endCmdArgs"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
