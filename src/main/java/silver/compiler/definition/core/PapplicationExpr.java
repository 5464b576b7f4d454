/*
 * Production node for a call with positional arguments. Besides its unparse equation, it can copy
 * itself under a new origin, and its prodleton rebuilds the node from an AST or from a plain child
 * array. Children may stay thunks until getChild forces them and stores the result back.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

// production silver:compiler:definition:core:applicationExpr
// top::Expr ::= e::Expr '(' es::AppExprs ')'
public final class PapplicationExpr extends NExpr {
	/**
	 * One array for all instances, indexed by Init's Expr slots; init also writes this
	 * production's freeVars equation into it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	private final Object[] children;

	public PapplicationExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c__G_1, final Object c_es, final Object c__G_3) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_e, c__G_1, c_es, c__G_3 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public String getName() { return "silver:compiler:definition:core:applicationExpr"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Example: callee "f" and argument text "a" give "f(a)".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final DecoratedNode context) ->
			new StringCatter(((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)), new StringCatter(new StringCatter("("), new StringCatter(((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs)), new StringCatter(")"))));
	}

	/** Only the origin changes; duplicateForForwarding tags an operator's forward this way. */
	@Override
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		// Passes the four stored children as they are, forced or not, and marks the copy as not a
		// unique invocation.
		return new PapplicationExpr(oi, false, this.children[0], this.children[1], this.children[2], this.children[3]);
	}

	/**
	 * Shared instance through which the runtime can reify or build this production by name.
	 */
	public static final RTTIManager.Prodleton<PapplicationExpr> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PapplicationExpr> {
		@Override
		public PapplicationExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Runs before any child is reified.
			checkAST(resultType, childASTs, annotationNames);
			// The origin records the AST and the rules it came from; each reifyChild call gets the
			// child's position, field name and expected type name, with the parentheses typed as
			// their terminals.
			return new PapplicationExpr(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "e", "silver:compiler:definition:core:Expr"),
				reifyChild(rules, childASTs, 1, "_G_1", "silver:compiler:definition:core:LParen_t"),
				reifyChild(rules, childASTs, 2, "es", "silver:compiler:definition:core:AppExprs"),
				reifyChild(rules, childASTs, 3, "_G_3", "silver:compiler:definition:core:RParen_t"));
		}

		/**
		 * Builds the node with no origin info; annos is not read because the production has no
		 * annotations.
		 */
		@Override public PapplicationExpr constructDirect(final Object[] children, final Object[] annos) { return new PapplicationExpr(null, false, children[0], children[1], children[2], children[3]); }
		@Override public String getName() { return "silver:compiler:definition:core:applicationExpr"; }
		@Override public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= e::Expr '(' es::AppExprs ')' "; }
		@Override public int getChildCount() { return 4; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * Null entries mark positions 1 and 3, the parenthesis tokens, which have no nonterminal
		 * type.
		 */
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:AppExprs", null }; }
		/**
		 * Four null rows, one per child, created anew on every call.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[4][]; }
	}
}
