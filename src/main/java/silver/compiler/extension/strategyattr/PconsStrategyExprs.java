package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import common.Thunk;
import common.Util;

import silver.core.Isilver_core_Plus_List;
import silver.core.Pjust;

// production silver:compiler:extension:strategyattr:consStrategyExprs: top::StrategyExprs ::= h::StrategyExpr t::StrategyExprs, written "h, t"
public final class PconsStrategyExprs extends NStrategyExprs {
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExprs.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = { new Lazy[NStrategyExpr.num_inh_attrs], new Lazy[NStrategyExprs.num_inh_attrs] };

	private Object child_h;
	private Object child_t;

	public PconsStrategyExprs(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public final NStrategyExpr getChild_h() {
		return (NStrategyExpr) (this.child_h = Util.demand(this.child_h));
	}

	public final NStrategyExprs getChild_t() {
		return (NStrategyExprs) (this.child_t = Util.demand(this.child_t));
	}

	@Override public Object getChild(final int index) { return index == i_h ? getChild_h() : index == i_t ? getChild_t() : null; }
	@Override public Object getChildLazy(final int index) { return index == i_h ? this.child_h : index == i_t ? this.child_t : null; }
	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:extension:strategyattr:consStrategyExprs"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs] = context -> new StringCatter((StringCatter) context.childDecorated(i_h).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr),
				new StringCatter(new StringCatter(", "), (StringCatter) context.childDecorated(i_t).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs)));
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs] = context -> new ConsCell(new Pjust(false, new Thunk<Object>(() -> PoneStrategyExprs.hName(context))),
				context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs));
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs] = context -> new Isilver_core_Plus_List().getMember_alt().invoke(context.originCtx, new Object[] {
				new Thunk<Object>(() -> PoneStrategyExprs.hLifted(context)),
				context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs)}, null);
	}
}
