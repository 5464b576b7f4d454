/*
 * Represents an expression made of a single qualified name, whose unparse is just that name's
 * text. Nodes can also be copied with fresh origin information. Its Prodleton can rebuild a node
 * from a reflected AST, checking the AST's shape before it reifies the one QName child.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

// production silver:compiler:definition:core:baseExpr
// top::Expr ::= q::QName
public final class PbaseExpr extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public PbaseExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_q };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:baseExpr"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Passes child 0's QName unparse through unchanged, so a reference to a:b unparses exactly
		// as the name does.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final DecoratedNode context) -> context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
	}

	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		// PintConst and PnameIdLower reuse their token child, but here the QName child is itself
		// passed through duplicate, with a null redex and the same notes, instead of being stored
		// as is.
		return new PbaseExpr(duplicateOrigin(redex, notes), false, ((Node) getChild(0)).duplicate(null, notes));
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Keeps the stored child as is and replaces only the origin.
		return new PbaseExpr(oi, false, this.children[0]);
	}

	public static final RTTIManager.Prodleton<PbaseExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PbaseExpr> {
		@Override
		public PbaseExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			checkAST(resultType, childASTs, annotationNames);
			// A reified node records the source AST and rules in a PoriginOriginInfo that is
			// marked as set from reification.
			return new PbaseExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "q", "silver:compiler:definition:core:QName"));
		}

		/**
		 * Builds from an existing child array with no origin information. Only children[0] is
		 * read, and annos is ignored.
		 */
		@Override public PbaseExpr constructDirect(final Object[] children, final Object[] annos) { return new PbaseExpr(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:baseExpr"; }
		@Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= q::QName "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * The child is a nonterminal, so its type name is listed here instead of null.
		 */
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:definition:core:QName" }; }
		/**
		 * One slot for the single child, left null.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[1][]; }
	}
}
