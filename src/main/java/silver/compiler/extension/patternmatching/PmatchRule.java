/*
 * Stores a match rule's pattern list, optional guard and right-hand side in one array, at
 * positions 0 to 2 that the free-variables equation in Init relies on. The patterns are stored
 * already decorated, so that equation reads their bound names without decorating them itself.
 */
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:extension:patternmatching:matchRule: top::MatchRule ::= pl::[Decorated Pattern] cond::Maybe<Expr> e::Expr, "pl when cond -> e"
public final class PmatchRule extends NMatchRule {
	public static final Lazy[] synthesizedAttributes = new Lazy[NMatchRule.num_syn_attrs];
	private final Object[] children;

	public PmatchRule(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pl, final Object c_cond, final Object c_e) {
		super(origin, isUniqueInvocation);
		// Index 0 is pl, 1 is cond and 2 is e.
		this.children = new Object[] { c_pl, c_cond, c_e };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:matchRule"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
