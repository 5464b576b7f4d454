/*
 * Base type and helpers for do-notation bindings of the shape n::t op e;. Productions call
 * bindingEquations to fill their own synthesized table with the free-variable, bound-variable and
 * recursive-binding equations. They use unparse, param and continuation inside their equations,
 * passing their own child indices. New nodes built by the helpers take origins that point at the
 * binding being decorated.
 */
package silver.compiler.extension.do_notation;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambdap;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ppair;
import silver.util.treeset.PfromList;

import static silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr;
import static silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
import static silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name;
import static silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr;

// nonterminal silver:compiler:extension:do_notation:DoBinding
public abstract class NDoBinding extends Node {
	public static final int num_inh_attrs = Init.count_inh__ON__DoBinding;
	public static final int num_syn_attrs = Init.count_syn__ON__DoBinding;
	public static final RTTIManager.Nonterminalton<NDoBinding> nonterminalton = new RTTIManager.Nonterminalton<NDoBinding>() {
		@Override
		public String getName() {
			return "silver:compiler:extension:do_notation:DoBinding";
		}
	};

	protected NDoBinding(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}

	// n::t op e;
	static StringCatter unparse(final DecoratedNode context, final int i_n, final int i_t, final String op, final int i_e) {
		// Concatenates the children's unparse attributes around the fixed text; for example n "x",
		// t "Integer", op " <- " and e "f()" give "x::Integer <- f();". op supplies its own
		// spacing.
		return new StringCatter((StringCatter) context.childDecorated(i_n).synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_Name), new StringCatter(new StringCatter("::"),
			new StringCatter((StringCatter) context.childDecorated(i_t).synthesized(silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr), new StringCatter(new StringCatter(op),
				new StringCatter((StringCatter) context.childDecorated(i_e).synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new StringCatter(";"))))));
	}

	// The equations of a binding of the name n::t to e: e's free variables, n bound, and (n, t) for a recursive group.
	static void bindingEquations(final Lazy[] eqs, final int i_n, final int i_t, final int i_e) {
		// Writes three slots of eqs, the caller's own table, so it must run while that production
		// fills its table.
		eqs[Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = context ->
			context.childDecorated(i_e).synthesized(silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr);
		// The bound name is n's unparsed text in a one-element tree set; for example n "x" gives
		// {x}.
		eqs[Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = context ->
			PfromList.invoke(context.originCtx, new ConsCell(context.childDecoratedSynthesizedLazy(i_n, silver_langutil_unparse__ON__silver_compiler_definition_core_Name), ConsCell.nil));
		// The pair holds the name's text and t undecorated, for example ("x", Integer).
		eqs[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = context ->
			new ConsCell(new Ppair(false, context.childDecoratedSynthesizedLazy(i_n, silver_langutil_unparse__ON__silver_compiler_definition_core_Name), context.childAsIsLazy(i_t)), ConsCell.nil);
	}

	// The lambda parameter n::t of a binding's children n, '::' and t; its '::' stands where the binding's does.
	static PlambdaRHSElemIdTy param(final DecoratedNode context, final int i_n, final int i_colons, final int i_t) {
		// n and t are reused as-is and unevaluated; only the '::' token is new, and it copies the
		// location of the child at i_colons, which must be a Terminal.
		return new PlambdaRHSElemIdTy(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_n),
			new TColonColon_t(new StringCatter("::"), (NLocation) ((Terminal) context.childAsIs(i_colons)).location), context.childAsIsLazy(i_t));
	}

	// \n::t -> transformIn: the rest of the block with the bound name in scope.
	static Plambdap continuation(final DecoratedNode context, final int i_n, final int i_colons, final int i_t) {
		// Origins of the new lambda nodes point at the binding node itself.
		final OriginContext originCtx = new OriginContext(context.getNode(), null);
		// One parameter, n::t; the body is this binding's inherited transformIn, passed
		// unevaluated.
		return new Plambdap(originCtx.makeNewConstructionOrigin(true), false,
			new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, param(context, i_n, i_colons, i_t), new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)),
			context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding));
	}
}
