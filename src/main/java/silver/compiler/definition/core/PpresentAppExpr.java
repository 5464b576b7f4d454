/*
 * Represents one positional argument given as an expression. mkFullFunctionInvocation puts this
 * wrapper around each argument before adding it to an argument list. Its unparse is the wrapped
 * expression's text, and its Prodleton rebuilds a node from a reflected AST or from prepared
 * children.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

// production silver:compiler:definition:core:presentAppExpr
// top::AppExpr ::= e::Expr
public final class PpresentAppExpr extends NAppExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NAppExpr.num_syn_attrs];
	private final Object[] children;

	public PpresentAppExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_e };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:presentAppExpr"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// The argument adds no text of its own and forwards child 0's Expr unparse, so a wrapped
		// if x then 1 else 2 still unparses as that conditional.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr] = (final DecoratedNode context) -> context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
	}

	public static final RTTIManager.Prodleton<PpresentAppExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpresentAppExpr> {
		@Override
		public PpresentAppExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Shape checks are left to checkAST, and the child is reified as an Expr.
			checkAST(resultType, childASTs, annotationNames);
			// Origin information records origAST and rules and is marked as set from reification.
			return new PpresentAppExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "e", "silver:compiler:definition:core:Expr"));
		}

		/**
		 * No origin information; the expression is taken from children[0], and annos is ignored.
		 */
		@Override public PpresentAppExpr constructDirect(final Object[] children, final Object[] annos) { return new PpresentAppExpr(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:presentAppExpr"; }
		@Override public RTTIManager.Nonterminalton<NAppExpr> getNonterminalton() { return NAppExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AppExpr ::= e::Expr "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * The child is a nonterminal, so its type is named here.
		 */
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:definition:core:Expr" }; }
		/**
		 * A single null inherited-attribute slot.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[1][]; }
	}
}
