/*
 * Holds a case expression's five children by position. Its free-variables equation is installed by
 * the pattern-matching Init, which reads es at 0, the rules at 1 and failExpr at 3. The flag and
 * retType are stored but not read there.
 */
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;

// production silver:compiler:extension:patternmatching:caseExpr: top::Expr ::= es::[Expr] ml::[MatchRule] flag::Boolean failExpr::Expr retType::Type,
// matching the values of es against the rules in order; failExpr when none matches
public final class PcaseExpr extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public PcaseExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_es, final Object c_ml, final Object c_flag, final Object c_failExpr, final Object c_retType) {
		super(origin, isUniqueInvocation);
		// Order matters: Init reads the children by these indices.
		this.children = new Object[] { c_es, c_ml, c_flag, c_failExpr, c_retType };
	}

	/**
	 * getChild forces a lazy child on demand, while getChildLazy returns it unforced.
	 */
	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 5; }
	@Override public String getName() { return "silver:compiler:extension:patternmatching:caseExpr"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
}
