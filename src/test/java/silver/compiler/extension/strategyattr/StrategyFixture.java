/*
 * Shared fixtures for the strategy-attribute tests: a hand-built environment and production
 * signatures, helpers that turn Java strings and arrays into the runtime's string and list values,
 * and decorate. decorate supplies the env and frame inherited attributes that a strategy
 * expression needs before its translations can be demanded. Tests import the static members. The
 * fields are initialised in declaration order when the class loads, so CTX, EXPR and NAME exist
 * before the signatures that use them.
 */
package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;

import silver.compiler.definition.core.PproductionContext;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.env.PdclsEnv;
import silver.compiler.definition.env.PnamedSignature;
import silver.compiler.definition.env.PnamedSignatureElement;
import silver.compiler.definition.env.PoccursDcl;
import silver.compiler.definition.env.PprodDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PnonterminalType;

/**
 * Productions test:add(l::Expr, r::Expr), test:pair(l::Expr, n::Name; test:loc::Name) and test:lit(n::Name), and an env
 * declaring them and the strategy attributes on Expr: test:rw (total), test:simp and test:g_some_arg (partial).
 */
final class StrategyFixture {
	static final OriginContext CTX = TopNode.singleton.originCtx;
	static final NType EXPR = nt("test:Expr"), NAME = nt("test:Name");
	/**
	 * Children are passed as alternating name and type arguments; PAIR also carries the annotation
	 * test:loc of type Name.
	 */
	static final NNamedSignature ADD = sig("test:add", ConsCell.nil, "l", EXPR, "r", EXPR), LIT = sig("test:lit", ConsCell.nil, "n", NAME),
			PAIR = sig("test:pair", list(new PnamedSignatureElement(false, s("test:loc"), NAME)), "l", EXPR, "n", NAME);
	/**
	 * Only test:rw gets true in its PstrategyDcl, marking it total. The occurs declarations put
	 * all three attributes on test:Expr only, so none applies to a Name child.
	 */
	static final NEnv ENV = new PdclsEnv(false, list(new PprodDcl(false, ADD), new PprodDcl(false, PAIR), new PprodDcl(false, LIT)),
			list(new PstrategyDcl(false, s("test:rw"), true), new PstrategyDcl(false, s("test:simp"), false), new PstrategyDcl(false, s("test:g_some_arg"), false)),
			list(occurs("test:rw"), occurs("test:simp"), occurs("test:g_some_arg")), ConsCell.nil, ConsCell.nil);

	static StringCatter s(final String text) {
		return new StringCatter(text);
	}

	/**
	 * Builds from the last item back so the list keeps the array's order; with no items the result
	 * is nil.
	 */
	static ConsCell list(final Object... items) {
		ConsCell l = ConsCell.nil;
		for (int i = items.length - 1; i >= 0; i--)
			l = new ConsCell(items[i], l);
		return l;
	}

	private static NType nt(final String name) {
		return new PnonterminalType(null, false, s(name), ConsCell.nil, false, false);
	}

	// The signature top::Expr ::= n1::t1 n2::t2 ... of production fn, with annotations annos
	private static NNamedSignature sig(final String fn, final ConsCell annos, final Object... children) {
		// Integer division pairs the arguments, so an odd trailing item is dropped; for example,
		// five items give two elements.
		final Object[] elements = new Object[children.length / 2];
		for (int i = 0; i < elements.length; i++)
			elements[i] = new PnamedSignatureElement(false, s((String) children[2 * i]), children[2 * i + 1]);
		// Every fixture signature therefore has the left-hand side top of type test:Expr.
		return new PnamedSignature(false, s(fn), list(elements), new PnamedSignatureElement(false, s("top"), EXPR), annos);
	}

	private static PoccursDcl occurs(final String attr) {
		return new PoccursDcl(false, s("test"), s("test:Expr"), s(attr));
	}

	// A reference to the strategy attribute named n
	static NStrategyExpr ref(final String n) {
		return new PattrRef(null, false, PqName.invoke(CTX, s(n)), s("test:ref"));
	}

	// The strategy decorated in the body of the production with signature frame, in ENV
	static DecoratedNode decorate(final Node strategy, final NNamedSignature frame) {
		// The index and lazy arrays are matched by position, so env goes to the env slot and frame
		// to the frame slot. The frame is a production context for the given signature, which is
		// how the strategy learns that production's children.
		return strategy.decorate(TopNode.singleton, Util.populateInh(NStrategyExpr.num_inh_attrs,
				new int[] {Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr, Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr},
				new Lazy[] {context -> ENV, context -> new PproductionContext(false, frame)}));
	}

	/**
	 * The value is demanded first because a translation may arrive unevaluated. It is then
	 * decorated as a core Expr with no inherited attributes so that its unparse can be read.
	 */
	static String unparse(final Object expr) {
		return ((Node) Util.demand(expr)).decorate(TopNode.singleton, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString();
	}
}
