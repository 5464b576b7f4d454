/*
 * A pattern that is just a name, stored in one field; Init makes its bound names the one-element
 * set of that name.
 */
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:extension:patternmatching:varPattern: top::Pattern ::= v::Name, binds v to the value matched
public final class PvarPattern extends NPattern {
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	private Object child_v;

	public PvarPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
		super(origin, isUniqueInvocation);
		this.child_v = c_v;
	}

	public final Object getChild_v() {
		// Forces the child on first use and stores the result back, so after that the field holds
		// the value itself.
		return this.child_v = Util.demand(this.child_v);
	}

	/**
	 * Only index 0 exists, and any other index yields null rather than failing.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? getChild_v() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_v : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:varPattern"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
