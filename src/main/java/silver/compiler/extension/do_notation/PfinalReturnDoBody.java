package silver.compiler.extension.do_notation;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.core.NOriginInfo;
import silver.util.treeset.PfromList;

import static silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;

// production silver:compiler:extension:do_notation:finalReturnDoBody
// top::DoBody ::= 'return' e::Expr ';'
public final class PfinalReturnDoBody extends NDoBody {
	public static final int i_e = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBody.num_syn_attrs];
	private final Object[] children;

	public PfinalReturnDoBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_e, final Object c__G_2) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c__G_0, c_e, c__G_2 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:extension:do_notation:finalReturnDoBody"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// return e;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = (final DecoratedNode context) ->
			new StringCatter(new StringCatter("return "), new StringCatter((StringCatter) context.childDecorated(i_e).synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")));
		// e is the result, not a binding: the variables it uses do not order the bindings.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = (final DecoratedNode context) ->
			PfromList.invoke(new OriginContext(context.getNode(), null), ConsCell.nil);
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = context -> true;
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = context -> context.childAsIs(i_e);
		// silver:core:pure(e)
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = (final DecoratedNode context) ->
			PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:pure"), new ConsCell(context.childAsIsLazy(i_e), ConsCell.nil));
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = context -> context.getNode();
	}
}
