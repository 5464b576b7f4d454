/*
 * Base of every StrategyExpr node: it fixes the inherited and synthesized slot counts from Init,
 * keeps the genName annotation each node carries, and holds the fallback equations that Init
 * installs for productions that define none. Reading genName, by typed getter or by its full name,
 * goes through the same field.
 */
package silver.compiler.extension.strategyattr;

import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.Util;

import silver.core.NOriginInfo;

// nonterminal silver:compiler:extension:strategyattr:StrategyExpr, annotated with genName
public abstract class NStrategyExpr extends Node implements AgenName {
	public static final int num_inh_attrs = Init.count_inh__ON__StrategyExpr;
	public static final int num_syn_attrs = Init.count_syn__ON__StrategyExpr;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	// Equations for the productions that define none; filled by Init.
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];
	public static final RTTIManager.Nonterminalton<NStrategyExpr> nonterminalton = new RTTIManager.Nonterminalton<NStrategyExpr>() {
		@Override public String getName() { return "silver:compiler:extension:strategyattr:StrategyExpr"; }
	};

	protected final Object anno_silver_compiler_extension_strategyattr_genName;

	protected NStrategyExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation);
		this.anno_silver_compiler_extension_strategyattr_genName = a_silver_compiler_extension_strategyattr_genName;
	}

	@Override
	public final Object getAnno_silver_compiler_extension_strategyattr_genName() {
		// The field is final and never overwritten with the demanded value, so Util.demand runs on
		// each call.
		return Util.demand(this.anno_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Init fills slots 1 to 4 of the 7; the rest stay null here.
	 */
	@Override public Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
	@Override public String[] getAnnoNames() { return new String[] { "silver:compiler:extension:strategyattr:genName" }; }
	/**
	 * Any other name is left to Node's own handling.
	 */
	@Override public Object getAnno(final String name) { return name.equals("silver:compiler:extension:strategyattr:genName") ? getAnno_silver_compiler_extension_strategyattr_genName() : super.getAnno(name); }
}
