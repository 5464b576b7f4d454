/*
 * The empty grammar list. It has no children, so getChild and getChildLazy give null for every
 * index. Its one equation sets grammarList to nil, which ends the recursion of PconsGrammars'
 * grammarList.
 */
package silver.compiler.driver.util;

import common.ConsCell;
import common.Lazy;

// production silver:compiler:driver:util:nilGrammars
public final class PnilGrammars extends NGrammars {
	/**
	 * Only grammarList is set, and this class defines no inherited-attribute table because there
	 * are no children.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NGrammars.num_syn_attrs];

	public PnilGrammars(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:compiler:driver:util:nilGrammars"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars] = context -> ConsCell.nil;
	}
}
