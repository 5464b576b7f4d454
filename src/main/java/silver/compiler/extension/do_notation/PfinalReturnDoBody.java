/*
 * Defines the body "return e;", the last step of a do block. transform wraps e in a call to
 * silver:core:pure, while mdoTransform leaves the node as it is. The applicative attributes report
 * an applicative step with no bindings and no expressions, and e as the final result. The nested
 * Prodleton lets the runtime rebuild this node from a generic AST, checking the child types and
 * recording origins as it goes.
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
import silver.util.treeset.PfromList;

import static silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;

// production silver:compiler:extension:do_notation:finalReturnDoBody
// top::DoBody ::= 'return' e::Expr ';'
public final class PfinalReturnDoBody extends NDoBody {
	/**
	 * Index of e among the three children; 0 and 2 are the 'return' and ';' tokens.
	 */
	public static final int i_e = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NDoBody.num_syn_attrs];
	private final Object[] children;

	public PfinalReturnDoBody(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_e, final Object c__G_2) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c__G_0, c_e, c__G_2 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:extension:do_notation:finalReturnDoBody"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// return e;
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = (final DecoratedNode context) ->
			new StringCatter(new StringCatter("return "), new StringCatter((StringCatter) context.childDecorated(i_e).synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";")));
		// e is the result, not a binding: the variables it uses do not order the bindings.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = (final DecoratedNode context) ->
			PfromList.invoke(new OriginContext(context.getNode(), null), ConsCell.nil);
		// A bare return counts as applicative, so on its own it never forces the monadic
		// desugaring.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = context -> true;
		// It adds no bindings and no bound expressions to the applicative form; e is passed on
		// only through appResult.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = context -> ConsCell.nil;
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = context -> ConsCell.nil;
		// e is handed back undecorated through childAsIs, so it can be placed in a new tree as it
		// stands.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = context -> context.childAsIs(i_e);
		// silver:core:pure(e)
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = (final DecoratedNode context) ->
			PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new StringCatter("silver:core:pure"), new ConsCell(context.childAsIsLazy(i_e), ConsCell.nil));
		// A trailing return needs no rewriting, so the node returns itself.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = context -> context.getNode();
	}

	@Override
	public NDoBody duplicate(final Node redex, final ConsCell notes) {
		// Only e is copied as a fresh tree, with no redex of its own, and the two tokens are
		// shared; only the new top node records redex and notes through duplicateOrigin.
		return new PfinalReturnDoBody(duplicateOrigin(redex, notes), false, this.children[0], ((Node) getChild(1)).duplicate(null, notes), this.children[2]);
	}

	@Override
	public NDoBody updateOriginInfo(final NOriginInfo oi) {
		// Same children with a new origin, which relabels the node without copying its subtrees.
		return new PfinalReturnDoBody(oi, false, this.children[0], this.children[1], this.children[2]);
	}

	/**
	 * The single shared instance through which the runtime reflects on this production and
	 * rebuilds it.
	 */
	public static final RTTIManager.Prodleton<PfinalReturnDoBody> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PfinalReturnDoBody> {
		@Override
		public PfinalReturnDoBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			checkAST(resultType, childASTs, annotationNames);
			// The origin records the AST it came from and the rewrite rules; each child's name and
			// type must match its position in the constructor.
			return new PfinalReturnDoBody(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "_G_0", "silver:compiler:definition:core:Return_kwd"),
				reifyChild(rules, childASTs, 1, "e", "silver:compiler:definition:core:Expr"),
				reifyChild(rules, childASTs, 2, "_G_2", "silver:compiler:definition:core:Semi_t"));
		}

		/**
		 * Builds the node without origin info, for callers that already hold the three children.
		 */
		@Override public PfinalReturnDoBody constructDirect(final Object[] children, final Object[] annos) { return new PfinalReturnDoBody(null, false, children[0], children[1], children[2]); }
		@Override public String getName() { return "silver:compiler:extension:do_notation:finalReturnDoBody"; }
		@Override public RTTIManager.Nonterminalton<NDoBody> getNonterminalton() { return NDoBody.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::DoBody ::= 'return' e::Expr ';' "; }
		@Override public int getChildCount() { return 3; }
		@Override public int getAnnoCount() { return 0; }
		/**
		 * Token slots have null type names; only e is typed.
		 */
		@Override public String[] getChildTypes() { return new String[] { null, "silver:compiler:definition:core:Expr", null }; }
		/**
		 * No child gets inherited attributes from this production, so all three slots are null.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[3][]; }
	}
}
