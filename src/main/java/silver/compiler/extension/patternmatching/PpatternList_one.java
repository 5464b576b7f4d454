/*
 * A pattern list of exactly one pattern, kept in a single field rather than an array; Init gives
 * it the bound names of that pattern.
 */
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:extension:patternmatching:patternList_one: top::PatternList ::= p::Pattern
public final class PpatternList_one extends NPatternList {
	public static final Lazy[] synthesizedAttributes = new Lazy[NPatternList.num_syn_attrs];
	private Object child_p;

	public PpatternList_one(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_p) {
		super(origin, isUniqueInvocation);
		this.child_p = c_p;
	}

	public final NPattern getChild_p() {
		// The child is forced and the result is written back into the field, so later calls skip
		// the demand.
		return (NPattern) (this.child_p = Util.demand(this.child_p));
	}

	/**
	 * Only index 0 exists, and any other index yields null rather than failing.
	 */
	@Override public Object getChild(final int index) { return index == 0 ? getChild_p() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_p : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:patternList_one"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
