/*
 * Defines the binding "let n :: t = e;" inside a do block. It hands its child indices to the
 * helpers unparse, bindingEquations and continuation, and adds two equations of its own. A let is
 * never applicative. Its transform calls a one-parameter lambda on e at once, so the rest of the
 * block sees n bound to e's value. The nested Prodleton rebuilds the node from a generic AST.
 */
package silver.compiler.extension.do_notation;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Terminal;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

// production silver:compiler:extension:do_notation:letDoBinding
// top::DoBinding ::= 'let' n::Name '::' t::TypeExpr '=' e::Expr ';'
public final class PletDoBinding extends NDoBinding {
	/**
	 * Child positions: 0 is 'let', 2 is '::', 4 is '=' and 6 is ';', and n, t and e sit between
	 * them.
	 */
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
		// "let " is placed in front of the helper's text, which is given n, t, e and the " = "
		// separator that goes before e.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = context -> new StringCatter(new StringCatter("let "), unparse(context, i_n, i_t, " = ", i_e));
		// The remaining binding attributes are written into the same table from n, t and e.
		bindingEquations(synthesizedAttributes, i_n, i_t, i_e);
		// A let is not an applicative step, so a block with one is desugared monadically.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = context -> false;
		// (\n::t -> transformIn)(e)
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = (final DecoratedNode context) -> {
			// One origin context serves the three new nodes, and each is marked as a fresh
			// construction.
			final OriginContext originCtx = new OriginContext(context.getNode(), null);
			// Both generated parentheses take the location of the '=' token at index 4, which ties
			// the call to the let's source position.
			final NLocation loc = (NLocation) ((Terminal) context.childAsIs(i__G_4)).location;
			// continuation builds the lambda from n, the '::' token and t, and e is passed lazily
			// as the only argument; for n = x, t = Integer and e = 1, the call reads (\x::Integer
			// -> …)(1).
			return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, continuation(context, i_n, i__G_2, i_t), new TLParen_t(new StringCatter("("), loc),
				new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_e))), new TRParen_t(new StringCatter(")"), loc));
		};
	}

	@Override
	public NDoBinding duplicate(final Node redex, final ConsCell notes) {
		// The three subtrees n, t and e are copied, and the four tokens are shared.
		return new PletDoBinding(duplicateOrigin(redex, notes), false, this.children[0], ((Node) getChild(1)).duplicate(null, notes), this.children[2], ((Node) getChild(3)).duplicate(null, notes), this.children[4], ((Node) getChild(5)).duplicate(null, notes), this.children[6]);
	}

	@Override
	public NDoBinding updateOriginInfo(final NOriginInfo oi) {
		// All seven children are kept and only the origin is replaced.
		return new PletDoBinding(oi, false, this.children[0], this.children[1], this.children[2], this.children[3], this.children[4], this.children[5], this.children[6]);
	}

	public static final RTTIManager.Prodleton<PletDoBinding> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PletDoBinding> {
		@Override
		public PletDoBinding reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			checkAST(resultType, childASTs, annotationNames);
			// Each child is reified at the index and under the type name that the constructor
			// order expects.
			return new PletDoBinding(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "_G_0", "silver:compiler:modification:let_fix:Let_kwd"),
				reifyChild(rules, childASTs, 1, "n", "silver:compiler:definition:core:Name"),
				reifyChild(rules, childASTs, 2, "_G_2", "silver:compiler:extension:do_notation:DoDoubleColon_t"),
				reifyChild(rules, childASTs, 3, "t", "silver:compiler:definition:type:syntax:TypeExpr"),
				reifyChild(rules, childASTs, 4, "_G_4", "silver:compiler:definition:core:Equal_t"),
				reifyChild(rules, childASTs, 5, "e", "silver:compiler:definition:core:Expr"),
				reifyChild(rules, childASTs, 6, "_G_6", "silver:compiler:definition:core:Semi_t"));
		}

		@Override public PletDoBinding constructDirect(final Object[] children, final Object[] annos) { return new PletDoBinding(null, false, children[0], children[1], children[2], children[3], children[4], children[5], children[6]); }
		@Override public String getName() { return "silver:compiler:extension:do_notation:letDoBinding"; }
		@Override public RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() { return NDoBinding.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::DoBinding ::= 'let' n::Name '::' t::TypeExpr '=' e::Expr ';' "; }
		@Override public int getChildCount() { return 7; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * Only n, t and e carry type names; the token slots are null.
		 */
		@Override public String[] getChildTypes() { return new String[] { null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null }; }
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[7][]; }
	}
}
