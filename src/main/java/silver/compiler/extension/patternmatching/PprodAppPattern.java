/*
 * A production pattern with four children: the production's name, the two parenthesis tokens, and
 * the argument list at index 2, which Init reads for the bound names.
 */
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.Util;

import silver.core.NOriginInfo;

// production silver:compiler:extension:patternmatching:prodAppPattern: top::Pattern ::= prod::QName '(' ps::PatternList ')'
public final class PprodAppPattern extends NPattern {
	public static final Lazy[] synthesizedAttributes = new Lazy[NPattern.num_syn_attrs];
	private final Object[] children;

	public PprodAppPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_lp, final Object c_ps, final Object c_rp) {
		super(origin, isUniqueInvocation);
		// The parenthesis tokens are kept so the positions follow the grammar; the bound-names
		// equation reads only index 2.
		this.children = new Object[] { c_prod, c_lp, c_ps, c_rp };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:prodAppPattern"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
