/*
 * Represents an integer literal expression whose single child is its Int_t token, and whose
 * unparse is that token's lexeme. Nodes can be copied with fresh origin information and rebuilt
 * from a reflected AST. Its reify checks the AST shape by hand, reports each mismatch as a
 * SilverError, and wraps a failing child reify in a ChildReifyTraceException.
 */
package silver.compiler.definition.core;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

// production silver:compiler:definition:core:intConst
// top::Expr ::= i::Int_t
public final class PintConst extends NExpr {
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public PintConst(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_i) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_i };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:intConst"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	/** A copy whose origin is this node; the token is shared. */
	@Override
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		return new PintConst(duplicateOrigin(redex, notes), false, this.children[0]);
	}

	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// The same token with new origin information.
		return new PintConst(oi, false, this.children[0]);
	}

	static void initProductionAttributeDefinitions() {
		// Reads the token undecorated through childAsIs and returns its lexeme, so the digits
		// appear exactly as scanned, with no numeric conversion.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final DecoratedNode context) -> ((TInt_t) context.childAsIs(0)).lexeme;
	}

	public static final RTTIManager.Prodleton<PintConst> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PintConst> {
		@Override
		public PintConst reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			// The caller's expected type must unify with Expr; if it does not, the error names
			// both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType + ", but found " + givenType + " production silver:compiler:definition:core:intConst AST.");
			// Exactly one child AST is required, so zero or two fail here before any reify work
			// starts.
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:definition:core:intConst expected 1 child(ren), but got " + childASTs.length + ".");
			// Any annotation is rejected, and the message lists the names that were found.
			if (annotationNames.length != 0)
				throw new SilverError("Production silver:compiler:definition:core:intConst expected no annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object c_i;
			// A SilverException from reifying the token is rethrown with the production and the
			// child name "i" attached.
			try {
				c_i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Int_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:intConst", "i", 1, 0, e);
			}
			// As in the other productions, the origin records the AST and rules and is marked as
			// set from reification.
			return new PintConst(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_i);
		}

		/**
		 * Used when the children already exist; the node gets no origin information.
		 */
		@Override public PintConst constructDirect(final Object[] children, final Object[] annos) { return new PintConst(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:intConst"; }
		@Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= i::Int_t "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * The terminal child has a null entry here, as the Colon_t child does in PqNameCons, while
		 * nonterminal children list their type name.
		 */
		@Override public String[] getChildTypes() { return new String[] { null }; }
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[1][]; }
	}
}
