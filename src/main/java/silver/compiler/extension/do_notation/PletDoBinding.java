package silver.compiler.extension.do_notation;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.Terminal;
import common.Util;

import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NLocation;
import silver.core.NOriginInfo;

// production silver:compiler:extension:do_notation:letDoBinding
// top::DoBinding ::= 'let' n::Name '::' t::TypeExpr '=' e::Expr ';'
public final class PletDoBinding extends NDoBinding {
	public static final int i_n = 1, i__G_2 = 2, i_t = 3, i__G_4 = 4, i_e = 5;
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBinding.num_syn_attrs];
	private final Object[] children;

	public PletDoBinding(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_n, final Object c__G_2, final Object c_t, final Object c__G_4, final Object c_e, final Object c__G_6) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c__G_0, c_n, c__G_2, c_t, c__G_4, c_e, c__G_6 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 7; }
	@Override public String getName() { return "silver:compiler:extension:do_notation:letDoBinding"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = context -> new StringCatter(new StringCatter("let "), unparse(context, i_n, i_t, " = ", i_e));
		bindingEquations(synthesizedAttributes, i_n, i_t, i_e);
		// A let is not an applicative step, so a block with one is desugared monadically.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = context -> false;
		// (\n::t -> transformIn)(e)
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = (final DecoratedNode context) -> {
			final OriginContext originCtx = new OriginContext(context.getNode(), null);
			final NLocation loc = (NLocation) ((Terminal) context.childAsIs(i__G_4)).location;
			return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, continuation(context, i_n, i__G_2, i_t), new TLParen_t(new StringCatter("("), loc),
				new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_e))), new TRParen_t(new StringCatter(")"), loc));
		};
	}
}
