package silver.compiler.extension.do_notation;

import static org.junit.Assert.assertEquals;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TopNode;
import common.TreeShape;
import common.Util;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.NLocation;
import silver.core.PbogusLoc;
import silver.util.treeset.PfromList;

import static silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
import static silver.compiler.extension.do_notation.Init.*;

public class PconsDoBodyTest {
	private static final OriginContext ctx = TopNode.singleton.originCtx;

	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	@Test
	public void unparseJoinsTheBindingsAndTheReturn() {
		final NDoBody body = block(ret(var("y")), bind("x", var("a")), let("y", call("f", var("x"))));
		assertEquals("x::Integer <- a; let y::Integer = f(x); return y;", unparse(body, silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody));
	}

	@Test
	public void aReflectedBlockReifiesToTheSameBlock() {
		final NDoBody body = block(ret(var("y")), bind("x", var("a")), let("y", var("x")));
		final Node back = (Node) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), Reflection.reflect(body));
		assertEquals(TreeShape.of(body), TreeShape.of(back));
		assertEquals("x::Integer <- a; let y::Integer = x; return y;", unparse(back, silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody));
	}

	@Test
	public void transformMapsAndApsIndependentBindingsAndBindsDependentOnes() {
		assertEquals("silver:core:ap(silver:core:map(\\x::Integer -> \\y::Integer -> f(x, y), a), b)",
			transform(block(ret(call("f", var("x"), var("y"))), bind("x", var("a")), bind("y", var("b")))));
		// y's binding uses x, so x is bound first; what follows is applicative again
		assertEquals("silver:core:bind(a, \\x::Integer -> silver:core:map(\\y::Integer -> y, f(x)))",
			transform(block(ret(var("y")), bind("x", var("a")), bind("y", call("f", var("x"))))));
		// a let is bound by applying a lambda; after it the block returns with pure
		assertEquals("silver:core:bind(a, \\x::Integer -> \\y::Integer -> silver:core:pure(y)(x))",
			transform(block(ret(var("y")), bind("x", var("a")), let("y", var("x")))));
	}

	@Test
	public void mdoTransformWrapsABindingUsedBeforeItIsDefinedInAnMfix() {
		final NDoBody body = block(ret(var("x")), bind("x", call("f", var("y"))), bind("y", call("g", var("x"))));
		final Lazy[] inhs = Util.populateInh(NDoBody.num_inh_attrs,
			new int[] { silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody,
				silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody,
				silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody },
			new Lazy[] { c -> set(), c -> set("x", "y"), c -> set() });
		final Node result = (Node) body.decorate(TopNode.singleton, inhs).synthesized(silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody);
		final String text = unparse(result, silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody);
		final Matcher tuple = Pattern.compile("^_rec_items_\\d+").matcher(text);
		tuple.find();
		assertEquals(("T::silver:core:Pair<Integer, Integer> <- mfix(\\T::silver:core:Pair<Integer, Integer> -> do { let x::Integer = T.1; let y::Integer = T.2; "
			+ "x::Integer <- f(y); y::Integer <- g(x); return silver:core:pair(fst=x, snd=y); }); let x::Integer = T.1; let y::Integer = T.2; return x;").replace("T", tuple.group()), text);
	}

	private static String transform(final NDoBody body) {
		final Node e = (Node) body.decorate(TopNode.singleton, null).synthesized(silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody);
		return unparse(e, silver_langutil_unparse__ON__silver_compiler_definition_core_Expr);
	}

	private static String unparse(final Node n, final int attr) {
		return n.decorate(TopNode.singleton, null).synthesized(attr).toString();
	}

	// The bindings in order, then the final body.
	private static NDoBody block(final NDoBody last, final NDoBinding... bindings) {
		NDoBody body = last;
		for (int i = bindings.length - 1; i >= 0; i--)
			body = new PconsDoBody(null, false, bindings[i], body);
		return body;
	}

	private static NDoBinding bind(final String n, final NExpr e) {
		return new PbindDoBinding(null, false, Pname.invoke(ctx, sc(n)), new TDoDoubleColon_t(sc("::"), loc()), integer(), new TLArrow_t(sc("<-"), loc()), e, new TSemi_t(sc(";"), loc()));
	}

	private static NDoBinding let(final String n, final NExpr e) {
		return new PletDoBinding(null, false, new TLet_kwd(sc("let"), loc()), Pname.invoke(ctx, sc(n)), new TDoDoubleColon_t(sc("::"), loc()), integer(), new TEqual_t(sc("="), loc()), e, new TSemi_t(sc(";"), loc()));
	}

	private static NDoBody ret(final NExpr e) {
		return new PfinalReturnDoBody(null, false, new TReturn_kwd(sc("return"), loc()), e, new TSemi_t(sc(";"), loc()));
	}

	private static NExpr var(final String n) {
		return new PbaseExpr(null, false, PqName.invoke(ctx, sc(n)));
	}

	private static NExpr call(final String f, final NExpr... args) {
		ConsCell list = ConsCell.nil;
		for (int i = args.length - 1; i >= 0; i--)
			list = new ConsCell(args[i], list);
		return PmkStrFunctionInvocation.invoke(ctx, sc(f), list);
	}

	private static PintegerTypeExpr integer() {
		return new PintegerTypeExpr(null, false, new TInteger_tkwd(sc("Integer"), loc()));
	}

	private static Object set(final String... elems) {
		ConsCell list = ConsCell.nil;
		for (final String e : elems)
			list = new ConsCell(sc(e), list);
		return PfromList.invoke(ctx, list);
	}

	private static NLocation loc() {
		return PbogusLoc.invoke(ctx);
	}

	private static StringCatter sc(final String s) {
		return new StringCatter(s);
	}
}
