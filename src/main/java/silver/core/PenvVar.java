/*
 * Reads an environment variable as an IO action. The name child is forced and cached on first use.
 * run looks the variable up with System.getenv and returns the value together with the token.
 */
package silver.core;

import common.StringCatter;
import common.Util;

// production silver:core:envVar: the variable's value, "" when it is unset
public final class PenvVar extends NIO {
	private Object child_name;

	public PenvVar(final boolean isUniqueInvocation, final Object c_name) {
		super(isUniqueInvocation);
		this.child_name = c_name;
	}

	public final StringCatter getChild_name() {
		return (StringCatter) (this.child_name = Util.demand(this.child_name));
	}

	@Override
	public NPair run(final Object t) {
		// The lookup happens each time run is called, so a later run sees the environment as it is
		// at that moment.
		final String value = System.getenv(getChild_name().toString());
		// The token t is returned unchanged as fst, since the lookup changes no program state.
		return new Ppair(false, t, new StringCatter(value == null ? "" : value));
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_name() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_name : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:envVar"; }
}
