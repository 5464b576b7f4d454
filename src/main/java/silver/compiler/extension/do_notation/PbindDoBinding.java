package silver.compiler.extension.do_notation;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.core.NOriginInfo;

// production silver:compiler:extension:do_notation:bindDoBinding
// top::DoBinding ::= n::Name '::' t::TypeExpr '<-' e::Expr ';'
public final class PbindDoBinding extends NDoBinding {
	public static final int i_n = 0, i__G_1 = 1, i_t = 2, i_e = 4;
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBinding.num_syn_attrs];
	private final Object[] children;

	public PbindDoBinding(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object c__G_5) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_n, c__G_1, c_t, c__G_3, c_e, c__G_5 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 6; }
	@Override public String getName() { return "silver:compiler:extension:do_notation:bindDoBinding"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = context -> unparse(context, i_n, i_t, " <- ", i_e);
		bindingEquations(synthesizedAttributes, i_n, i_t, i_e);
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = context -> true;
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = (final DecoratedNode context) ->
			new ConsCell(param(context, i_n, i__G_1, i_t), ConsCell.nil);
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = (final DecoratedNode context) ->
			new ConsCell(context.childAsIsLazy(i_e), ConsCell.nil);
		// silver:core:bind(e, \n::t -> transformIn)
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = (final DecoratedNode context) ->
			PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:bind"),
				new ConsCell(context.childAsIsLazy(i_e), new ConsCell(continuation(context, i_n, i__G_1, i_t), ConsCell.nil)));
	}
}
