/*
 * Tests do-notation bodies: their unparse, a reflect-reify round trip, the expression a do block
 * forwards to, the mdo rewrite that ties recursive bindings through mfix, and freeVars of a case.
 * The helpers at the end build syntax with bogus locations and Integer annotations. block conses
 * bindings in order onto a final body, doc wraps a body in do { }, and transform and unparse
 * decorate under the top node before reading the unparse attribute.
 */
package silver.compiler.extension.do_notation;

import static org.junit.Assert.assertEquals;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TopNode;
import common.TreeShape;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.core.Pnothing;

import static silver.compiler.definition.core.Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr;
import static silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
import static silver.compiler.extension.do_notation.Init.*;

public class PconsDoBodyTest {
	/**
	 * The origin context handed to every function node that the helpers invoke.
	 */
	private static final OriginContext ctx = TopNode.singleton.originCtx;

	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	@Test
	public void unparseJoinsTheBindingsAndTheReturn() {
		// block takes the final return first, then the bindings in order.
		final NDoBody body = block(ret(var("y")), bind("x", var("a")), let("y", call("f", var("x"))));
		// Each binding keeps its ::Integer annotation and trailing semicolon, and the parts are
		// joined with single spaces before the return.
		assertEquals("x::Integer <- a; let y::Integer = f(x); return y;", unparse(body, silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody));
	}

	@Test
	public void aReflectedBlockReifiesToTheSameBlock() {
		final NDoBody body = block(ret(var("y")), bind("x", call("f", var("z"))), let("y", var("x")));
		// Reflects the body to its generic form and reifies it back as a DoBody, named by its full
		// type name.
		final Node back = (Node) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), Reflection.reflect(body));
		// Equal tree shapes and equal unparses show that the round trip keeps the structure.
		assertEquals(TreeShape.of(body), TreeShape.of(back));
		assertEquals("x::Integer <- f(z); let y::Integer = x; return y;", unparse(back, silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody));
	}

	@Test
	public void transformMapsAndApsIndependentBindingsAndBindsDependentOnes() {
		// Neither binding uses the other's variable, so a curried lambda is mapped over a and the
		// result is applied to b with ap.
		assertEquals("silver:core:ap(silver:core:map(\\x::Integer -> \\y::Integer -> f(x, y), a), b)",
			transform(block(ret(call("f", var("x"), var("y"))), bind("x", var("a")), bind("y", var("b")))));
		// y's binding uses x, so x is bound first; what follows is applicative again
		assertEquals("silver:core:bind(f(z), \\x::Integer -> silver:core:map(\\y::Integer -> y, g(x, 1)))",
			transform(block(ret(var("y")), bind("x", call("f", var("z"))), bind("y", call("g", var("x"), new PintConst(null, false, new TInt_t(sc("1"), loc())))))));
		// a let is bound by applying a lambda; after it the block returns with pure
		assertEquals("silver:core:bind(a, \\x::Integer -> \\y::Integer -> silver:core:pure(y)(x))",
			transform(block(ret(var("y")), bind("x", var("a")), let("y", var("x")))));
	}

	@Test
	public void mdoTransformWrapsABindingUsedBeforeItIsDefinedInAnMfix() {
		// The rewrite is read from the body of an outer do and unparsed as a DoBody.
		final String text = unparse(mdoTransform(), silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody);
		// The tuple's name is generated, so T in the expected text is replaced by the name the
		// actual text starts with. The mfix block lets x and y from the tuple, runs both bindings
		// and returns their pair, and the same lets follow outside before return x.
		assertEquals(("T::silver:core:Pair<Integer, Integer> <- mfix(\\T::silver:core:Pair<Integer, Integer> -> do { let x::Integer = T.1; let y::Integer = T.2; "
			+ "x::Integer <- f(y); y::Integer <- g(x); return silver:core:pair(fst=x, snd=y); }); let x::Integer = T.1; let y::Integer = T.2; return x;").replace("T", tuple(text)), text);
	}

	@Test
	public void theMfixBlockTransformsAgainAndItsInnerDoForwardsToo() {
		final DecoratedNode top = doc(mdoTransform()).decorate(TopNode.singleton, null);
		// The tuple name is read from just after the first backslash, where the mfix lambda's
		// parameter starts.
		final String text = top.forward().synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString();
		// The mfix result is bound to a lambda over the tuple, and the two lets become lambdas
		// over x and y applied to the tuple's projections, ending in pure(x).
		assertEquals(("silver:core:bind(mfix(\\T::silver:core:Pair<Integer, Integer> -> do { let x::Integer = T.1; let y::Integer = T.2; x::Integer <- f(y); y::Integer <- g(x); return silver:core:pair(fst=x, snd=y); }), "
			+ "\\T::silver:core:Pair<Integer, Integer> -> \\x::Integer -> \\y::Integer -> silver:core:pure(x)(T.2)(T.1))").replace("T", tuple(text.substring(text.indexOf('\\') + 1))), text);
		// only through the inner do's forward are f and g seen; x, y and the tuple are bound
		assertEquals("[f, g, mfix, silver:core:bind, silver:core:map, silver:core:pair, silver:core:pure]", top.synthesized(silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr).toString());
	}

	@Test
	public void freeVarsOfACaseLeaveOutWhatItsPatternsBind() {
		// case a.fst of silver:core:just(y) -> f(y, b) | _ -> if false then c else h()
		final NExpr access = new Paccess(null, false, var("a"), null, new PqNameAttrOccur(null, false, PqName.invoke(ctx, sc("fst"))));
		// This pattern binds y.
		final Node pattern = new PprodAppPattern(null, false, PqName.invoke(ctx, sc("silver:core:just")), null, new PpatternList_one(null, false, new PvarPattern(null, false, Pname.invoke(ctx, sc("y")))), null);
		// The wildcard branch, if false then c else h().
		final NExpr fail = new PifThenElse(null, false, null, new PfalseConst(null, false, null), null, var("c"), null, new PapplicationEmpty(null, false, var("h"), null, null));
		// One scrutinee and one rule; the rule takes the decorated pattern and the body f(y, b).
		final NExpr caseExpr = new PcaseExpr(null, false, new ConsCell(access, ConsCell.nil),
			new ConsCell(new PmatchRule(null, false, new ConsCell(pattern.decorate(TopNode.singleton, null), ConsCell.nil), new Pnothing(false), call("f", var("y"), var("b"))), ConsCell.nil), false, fail, null);
		// y is bound by the pattern, so only a, b, c, f and h remain, in sorted order.
		assertEquals("[a, b, c, f, h]", caseExpr.decorate(TopNode.singleton, null).synthesized(silver_compiler_definition_core_freeVars__ON__silver_compiler_definition_core_Expr).toString());
	}

	// The mdoTransform of do { x <- f(y); y <- g(x); return x; }: x's binding uses y before y is bound.
	private static Node mdoTransform() {
		final NDoBody body = block(ret(var("x")), bind("x", call("f", var("y"))), bind("y", call("g", var("x"))));
		// Child 2 of the decorated do is its body, after the do and { terminals; mdoTransform is
		// read there, in the do's context.
		return (Node) doc(body).decorate(TopNode.singleton, null).childDecorated(2).synthesized(silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody);
	}

	// the generated name of the tuple the text starts with
	private static String tuple(final String text) {
		// The name is _rec_items_ plus digits at the very start; group throws
		// IllegalStateException if the text does not begin that way.
		final Matcher tuple = Pattern.compile("^_rec_items_\\d+").matcher(text);
		tuple.find();
		return tuple.group();
	}

	// what do { body } forwards to
	private static String transform(final NDoBody body) {
		// Forwarding gives the translation into calls such as bind, map, ap and pure, which is
		// then unparsed.
		return doc(body).decorate(TopNode.singleton, null).forward().synthesized(silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString();
	}

	private static Pdo_c doc(final Node body) {
		return new Pdo_c(null, false, new TDo_kwd(sc("do"), loc()), new TLCurly_t(sc("{"), loc()), body, new TRCurly_t(sc("}"), loc()));
	}

	private static String unparse(final Node n, final int attr) {
		return n.decorate(TopNode.singleton, null).synthesized(attr).toString();
	}

	// The bindings in order, then the final body.
	private static NDoBody block(final NDoBody last, final NDoBinding... bindings) {
		NDoBody body = last;
		// Built from the back so the bindings keep argument order ahead of last; with no bindings,
		// last is returned as it is.
		for (int i = bindings.length - 1; i >= 0; i--)
			body = new PconsDoBody(null, false, bindings[i], body);
		return body;
	}

	private static NDoBinding bind(final String n, final NExpr e) {
		// Builds n::Integer <- e; with its terminals.
		return new PbindDoBinding(null, false, Pname.invoke(ctx, sc(n)), new TDoDoubleColon_t(sc("::"), loc()), integer(), new TLArrow_t(sc("<-"), loc()), e, new TSemi_t(sc(";"), loc()));
	}

	private static NDoBinding let(final String n, final NExpr e) {
		// Builds let n::Integer = e; with its terminals.
		return new PletDoBinding(null, false, new TLet_kwd(sc("let"), loc()), Pname.invoke(ctx, sc(n)), new TDoDoubleColon_t(sc("::"), loc()), integer(), new TEqual_t(sc("="), loc()), e, new TSemi_t(sc(";"), loc()));
	}

	private static NDoBody ret(final NExpr e) {
		// Builds return e; with its terminals.
		return new PfinalReturnDoBody(null, false, new TReturn_kwd(sc("return"), loc()), e, new TSemi_t(sc(";"), loc()));
	}

	private static NExpr var(final String n) {
		return new PbaseExpr(null, false, PqName.invoke(ctx, sc(n)));
	}

	private static NExpr call(final String f, final NExpr... args) {
		ConsCell list = ConsCell.nil;
		// The arguments are consed back to front so the call keeps their order.
		for (int i = args.length - 1; i >= 0; i--)
			list = new ConsCell(args[i], list);
		return PmkStrFunctionInvocation.invoke(ctx, sc(f), list);
	}

	private static PintegerTypeExpr integer() {
		return new PintegerTypeExpr(null, false, new TInteger_tkwd(sc("Integer"), loc()));
	}

	private static NLocation loc() {
		// The terminals built here carry this bogus location.
		return PbogusLoc.invoke(ctx);
	}

	private static StringCatter sc(final String s) {
		return new StringCatter(s);
	}
}
