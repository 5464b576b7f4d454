/*
 * Syntax for the keyword type Integer, whose only child is the keyword token; the unparse equation
 * copies that token's lexeme. duplicate and updateOriginInfo copy a node with new origin
 * information. Its Prodleton lets the runtime rebuild the node either from an AST or from a raw
 * child array.
 */
package silver.compiler.definition.type.syntax;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production "top::TypeExpr ::= 'Integer'".
 */
public final class PintegerTypeExpr extends NTypeExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeExpr.num_syn_attrs];
	private Object child__G_0;
	public PintegerTypeExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0) {
		super(origin, isUniqueInvocation);
		this.child__G_0 = c__G_0;
	}
	public final TInteger_tkwd getChild__G_0() {
		final TInteger_tkwd result = (TInteger_tkwd)Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		return index == 0 ? this.getChild__G_0() : null;
	}
	@Override
	public Object getChildLazy(final int index) {
		return index == 0 ? this.child__G_0 : null;
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public String getName() { return "silver:compiler:definition:type:syntax:integerTypeExpr"; }
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Reads the token through childAsIs, without decorating it, and returns its lexeme field
		// unchanged.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr] = context -> ((TInteger_tkwd) context.childAsIs(0)).lexeme;
	}

	@Override
	public NTypeExpr duplicate(final Node redex, final ConsCell notes) {
		// Passes the stored child object as it is, unforced, so the copy shares that child with
		// this node. Only the origin differs: it is built by duplicateOrigin from redex and notes,
		// and isUniqueInvocation is false.
		return new PintegerTypeExpr(duplicateOrigin(redex, notes), false, this.child__G_0);
	}

	@Override
	public NTypeExpr updateOriginInfo(final NOriginInfo oi) {
		return new PintegerTypeExpr(oi, false, this.child__G_0);
	}

	public static final RTTIManager.Prodleton<PintegerTypeExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PintegerTypeExpr> {
		@Override
		public PintegerTypeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			checkAST(resultType, childASTs, annotationNames);
			// The new node's origin records origAST and rules. The single child is rebuilt from
			// the child ASTs at position 0, under the name _G_0, as the keyword token type.
			return new PintegerTypeExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "_G_0", "silver:compiler:definition:type:syntax:Integer_tkwd"));
		}

		/**
		 * Builds the node without origin information and ignores annos, which fits getAnnoCount
		 * returning 0. children must hold at least one element.
		 */
		@Override public PintegerTypeExpr constructDirect(final Object[] children, final Object[] annos) { return new PintegerTypeExpr(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:type:syntax:integerTypeExpr"; }
		@Override public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() { return NTypeExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::TypeExpr ::= 'Integer' "; }
		/**
		 * These counts and the one-element arrays below must agree with the constructor's single
		 * child. getChildTypes gives null for that child, and getChildInheritedAttributes gives
		 * one null row.
		 */
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return new String[] { null }; }
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[1][]; }
	}
}
