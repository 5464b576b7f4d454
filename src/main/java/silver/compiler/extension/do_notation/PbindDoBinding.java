/*
 * Defines the x::T <- e; binding of a do block. Its equations unparse it with " <- ", take its
 * free, bound and recursive variables from NDoBinding.bindingEquations, and mark it applicative.
 * It also supplies its parameter and expression as appBindings and appExprs. transform rewrites it
 * as a call to silver:core:bind with e and a lambda from n::t to the rest of the block. duplicate,
 * updateOriginInfo and the Prodleton let the runtime copy, re-origin and reify the node.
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
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

// production silver:compiler:extension:do_notation:bindDoBinding
// top::DoBinding ::= n::Name '::' t::TypeExpr '<-' e::Expr ';'
public final class PbindDoBinding extends NDoBinding {
	/**
	 * Index constants cover only the nonterminal children and the '::' token; positions 3 and 5
	 * hold the '<-' and ';' tokens and are reached by number.
	 */
	public static final int i_n = 0, i__G_1 = 1, i_t = 2, i_e = 4;
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBinding.num_syn_attrs];
	/**
	 * All six children in source order, each possibly unevaluated until getChild demands it.
	 */
	private final Object[] children;

	public PbindDoBinding(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object c__G_5) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_n, c__G_1, c_t, c__G_3, c_e, c__G_5 };
	}

	/**
	 * getChild demands the slot through Util.demandIndex; getChildLazy returns the slot unchanged.
	 */
	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 6; }
	@Override public String getName() { return "silver:compiler:extension:do_notation:bindDoBinding"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = context -> unparse(context, i_n, i_t, " <- ", i_e);
		// Adds the three shared binding equations, using this production's indices for n, t and e.
		bindingEquations(synthesizedAttributes, i_n, i_t, i_e);
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = context -> true;
		// A single binding contributes one lambda parameter n::t and one expression e, at matching
		// positions of appBindings and appExprs.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = (final DecoratedNode context) ->
			new ConsCell(param(context, i_n, i__G_1, i_t), ConsCell.nil);
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = (final DecoratedNode context) ->
			new ConsCell(context.childAsIsLazy(i_e), ConsCell.nil);
		// silver:core:bind(e, \n::t -> transformIn)
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = (final DecoratedNode context) ->
			PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:bind"),
				new ConsCell(context.childAsIsLazy(i_e), new ConsCell(continuation(context, i_n, i__G_1, i_t), ConsCell.nil)));
	}

	@Override
	public NDoBinding duplicate(final Node redex, final ConsCell notes) {
		// Only the Name, TypeExpr and Expr children are duplicated, with a null redex and the same
		// notes; the three token children are shared with the original.
		return new PbindDoBinding(duplicateOrigin(redex, notes), false, ((Node) getChild(0)).duplicate(null, notes), this.children[1], ((Node) getChild(2)).duplicate(null, notes), this.children[3], ((Node) getChild(4)).duplicate(null, notes), this.children[5]);
	}

	@Override
	public NDoBinding updateOriginInfo(final NOriginInfo oi) {
		// Returns a new node with the same, possibly unevaluated, children and the given origin;
		// this node is left unchanged.
		return new PbindDoBinding(oi, false, this.children[0], this.children[1], this.children[2], this.children[3], this.children[4], this.children[5]);
	}

	public static final RTTIManager.Prodleton<PbindDoBinding> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbindDoBinding> {
		@Override
		public PbindDoBinding reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks the AST's type and children before any child is reified.
			checkAST(resultType, childASTs, annotationNames);
			// The origin records the source AST and rules with the reification marker; each child,
			// the token positions included, is reified under its name and expected type.
			return new PbindDoBinding(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "n", "silver:compiler:definition:core:Name"),
				reifyChild(rules, childASTs, 1, "_G_1", "silver:compiler:extension:do_notation:DoDoubleColon_t"),
				reifyChild(rules, childASTs, 2, "t", "silver:compiler:definition:type:syntax:TypeExpr"),
				reifyChild(rules, childASTs, 3, "_G_3", "silver:compiler:extension:do_notation:LArrow_t"),
				reifyChild(rules, childASTs, 4, "e", "silver:compiler:definition:core:Expr"),
				reifyChild(rules, childASTs, 5, "_G_5", "silver:compiler:definition:core:Semi_t"));
		}

		/**
		 * Takes children in source order and leaves the origin null; annotations are ignored,
		 * since getAnnoCount is 0.
		 */
		@Override public PbindDoBinding constructDirect(final Object[] children, final Object[] annos) { return new PbindDoBinding(null, false, children[0], children[1], children[2], children[3], children[4], children[5]); }
		@Override public String getName() { return "silver:compiler:extension:do_notation:bindDoBinding"; }
		@Override public RTTIManager.Nonterminalton<NDoBinding> getNonterminalton() { return NDoBinding.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::DoBinding ::= n::Name '::' t::TypeExpr '<-' e::Expr ';' "; }
		@Override public int getChildCount() { return 6; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * null marks the token positions 1, 3 and 5, which have no nonterminal type here.
		 */
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null }; }
		/**
		 * A fresh array of six null entries on each call, so this table gives no child any
		 * inherited attributes.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[6][]; }
	}
}
