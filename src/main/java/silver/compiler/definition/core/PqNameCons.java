/*
 * Represents a qualified name as one leading Name, a colon token and the rest of the name, so
 * a:b:c nests to the right as qName builds it. It renders the name back to text and can copy
 * itself or replace its origin information. Its Prodleton rebuilds a node from a reflected AST
 * with three children, or from prepared children.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

// production silver:compiler:definition:core:qNameCons
// top::QName ::= id::Name ':' qn::QName
public final class PqNameCons extends NQName {
	public static final Lazy[] synthesizedAttributes = new Lazy[NQName.num_syn_attrs];
	private final Object[] children;

	public PqNameCons(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id, final Object c__G_1, final Object c_qn) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_id, c__G_1, c_qn };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameCons"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Joins the head Name's unparse, a literal ":" and the tail QName's unparse, without
		// reading the stored colon token. For a:b, the node yields the head's text, then ":", then
		// the tail's text.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = (final DecoratedNode context) ->
			new StringCatter(((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name)), new StringCatter(new StringCatter(":"), ((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName))));
	}

	@Override
	public NQName duplicate(final Node redex, final ConsCell notes) {
		// Both nonterminal children go through duplicate with a null redex and the same notes,
		// while the colon token at index 1 is reused as is.
		return new PqNameCons(duplicateOrigin(redex, notes), false, ((Node) getChild(0)).duplicate(null, notes), this.children[1], ((Node) getChild(2)).duplicate(null, notes));
	}

	@Override
	public NQName updateOriginInfo(final NOriginInfo oi) {
		// All three children are reused; only the origin changes.
		return new PqNameCons(oi, false, this.children[0], this.children[1], this.children[2]);
	}

	public static final RTTIManager.Prodleton<PqNameCons> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PqNameCons> {
		@Override
		public PqNameCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// After checkAST, the three children are reified in order, each under its own type
			// name, with the colon as a Colon_t.
			checkAST(resultType, childASTs, annotationNames);
			return new PqNameCons(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "id", "silver:compiler:definition:core:Name"),
				reifyChild(rules, childASTs, 1, "_G_1", "silver:compiler:definition:core:Colon_t"),
				reifyChild(rules, childASTs, 2, "qn", "silver:compiler:definition:core:QName"));
		}

		/**
		 * Children keep their grammar order of Name, colon token and QName, and the node gets no
		 * origin information.
		 */
		@Override public PqNameCons constructDirect(final Object[] children, final Object[] annos) { return new PqNameCons(null, false, children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:definition:core:qNameCons"; }
		@Override public RTTIManager.Nonterminalton<NQName> getNonterminalton() { return NQName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::QName ::= id::Name ':' qn::QName "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * The colon token's entry is null, as terminal entries are in PintConst and PnameIdLower.
		 */
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName" }; }
		/**
		 * Three inherited-attribute slots, all null.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[3][]; }
	}
}
