/*
 * Node for an argument list that is grown on the right: an earlier list, a ',' token, and one more
 * argument. Its unparse equation joins the two unparses with a separator. The nested Prodleton
 * lets the runtime build this node from reified ASTs or from a raw array of three children.
 * getChildCount, getChildTypes and getChildInheritedAttributes all describe the same three slots
 * in the same order.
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

// production silver:compiler:definition:core:snocAppExprs
// top::AppExprs ::= es::AppExprs ',' e::AppExpr
public final class PsnocAppExprs extends NAppExprs {
	public static final Lazy[] synthesizedAttributes = new Lazy[NAppExprs.num_syn_attrs];
	private final Object[] children;

	public PsnocAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_es, final Object c__G_1, final Object c_e) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_es, c__G_1, c_e };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:definition:core:snocAppExprs"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// A literal ", " stands between the parts. For example, an earlier list "a, b" and an
		// argument "c" give "a, b, c". The comma token in child 1 is never consulted.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs] = (final DecoratedNode context) ->
			new StringCatter(((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExprs)), new StringCatter(new StringCatter(", "), ((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AppExpr))));
	}

	public static final RTTIManager.Prodleton<PsnocAppExprs> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PsnocAppExprs> {
		@Override
		public PsnocAppExprs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// checkAST runs before any child is reified, so a shape mismatch is caught before the
			// node is built.
			checkAST(resultType, childASTs, annotationNames);
			// The children are reified in slot order 0, 1, 2. Each is given its name and expected
			// type, and the comma token is included as "_G_1".
			return new PsnocAppExprs(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "es", "silver:compiler:definition:core:AppExprs"),
				reifyChild(rules, childASTs, 1, "_G_1", "silver:compiler:definition:core:Comma_t"),
				reifyChild(rules, childASTs, 2, "e", "silver:compiler:definition:core:AppExpr"));
		}

		/**
		 * The caller must supply the three children in the same order as the constructor. The
		 * origin is null and annos is unused.
		 */
		@Override public PsnocAppExprs constructDirect(final Object[] children, final Object[] annos) { return new PsnocAppExprs(null, false, children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:definition:core:snocAppExprs"; }
		@Override public RTTIManager.Nonterminalton<NAppExprs> getNonterminalton() { return NAppExprs.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::AppExprs ::= es::AppExprs ',' e::AppExpr "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * The token slot carries no nonterminal type name, so it is null here.
		 */
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:definition:core:AppExprs", null, "silver:compiler:definition:core:AppExpr" }; }
		/**
		 * Returns three null rows, one for each child slot.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[3][]; }
	}
}
