/*
 * Represents a name built from one IdLower_t token, with the token's lexeme as its unparse. Nodes
 * can be copied or given new origin information while keeping the same token. Its Prodleton
 * rebuilds a node from a reflected AST after checking the AST's shape.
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

// production silver:compiler:definition:core:nameIdLower
// top::Name ::= id::IdLower_t
public final class PnameIdLower extends NName {
	public static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];
	private final Object[] children;

	public PnameIdLower(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_id };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:nameIdLower"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// The token is read undecorated through childAsIs, and its lexeme is returned with no
		// added text.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name] = (final DecoratedNode context) -> ((TIdLower_t) context.childAsIs(0)).lexeme;
	}

	@Override
	public NName duplicate(final Node redex, final ConsCell notes) {
		// Unlike PbaseExpr, the child is a token and is reused as is instead of being duplicated;
		// only the origin is recomputed from redex and notes.
		return new PnameIdLower(duplicateOrigin(redex, notes), false, this.children[0]);
	}

	@Override
	public NName updateOriginInfo(final NOriginInfo oi) {
		// The token is reused; only the origin changes.
		return new PnameIdLower(oi, false, this.children[0]);
	}

	public static final RTTIManager.Prodleton<PnameIdLower> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnameIdLower> {
		@Override
		public PnameIdLower reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Shape checking is left to checkAST, and then the single token child is reified under
			// its IdLower_t type name.
			checkAST(resultType, childASTs, annotationNames);
			return new PnameIdLower(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "id", "silver:compiler:definition:core:IdLower_t"));
		}

		/**
		 * No origin information; only children[0] is read.
		 */
		@Override public PnameIdLower constructDirect(final Object[] children, final Object[] annos) { return new PnameIdLower(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:nameIdLower"; }
		@Override public RTTIManager.Nonterminalton<NName> getNonterminalton() { return NName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Name ::= id::IdLower_t "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * Null because the child is a terminal, as in PintConst.
		 */
		@Override public String[] getChildTypes() { return new String[] { null }; }
		/**
		 * One inherited-attribute slot for the single child, left null.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[1][]; }
	}
}
