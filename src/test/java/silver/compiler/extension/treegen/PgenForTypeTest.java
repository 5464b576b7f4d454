/*
 * Tests how PgenForType picks a random-generator expression for a type, by unparsing the
 * expression it returns. It reads two environments: specEnv lists the types that have their own
 * generators, and env holds the class instances. The tests expect these outcomes: a list type gets
 * a generator that draws a length and traverses the element generator; a declared type without an
 * Arbitrary instance calls its gen_ function; everything else falls back to genArb.
 */
package silver.compiler.extension.treegen;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.Decorable;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

import silver.compiler.definition.core.Init;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.env.PinstDcl;
import silver.compiler.definition.env.PntDcl;
import silver.compiler.definition.env.PtermDcl;
import silver.compiler.definition.env.PdclsEnv;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.definition.type.PterminalType;
import silver.compiler.modification.list.PlistCtrType;
import silver.core.PbogusLoc;

public class PgenForTypeTest {
	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	private static final OriginContext ctx = TopNode.singleton.originCtx;

	private static StringCatter s(final String v) {
		return new StringCatter(v);
	}

	private static ConsCell list(final Object... items) {
		ConsCell l = ConsCell.nil;
		for (int i = items.length - 1; i >= 0; i--)
			l = new ConsCell(items[i], l);
		return l;
	}

	private static NType nt(final String name) {
		return new PnonterminalType(null, false, s(name), ConsCell.nil, false, false);
	}

	/**
	 * A list type is the list constructor applied to t; the first tests rely on that shape being
	 * recognised.
	 */
	private static NType listOf(final NType t) {
		return new PappType(null, false, new PlistCtrType(null, false), t);
	}

	private static PinstDcl arbitrary(final NType t) {
		return new PinstDcl(false, s("silver:util:random:Arbitrary"), t);
	}

	// Generators are declared for foo:Bar and foo:Tok_t, and for foo:Baz and foo:Other_t, which
	// also have Arbitrary instances; [foo:Bar] has one too; the Eq instance is of another class.
	private static final Object specEnv = new PdclsEnv(false, ConsCell.nil, ConsCell.nil, ConsCell.nil,
			list(new PntDcl(false, s("foo:Bar")), new PtermDcl(false, s("foo:Tok_t")), new PntDcl(false, s("foo:Baz")), new PtermDcl(false, s("foo:Other_t"))), ConsCell.nil);
	private static final Object env = new PdclsEnv(false, ConsCell.nil, ConsCell.nil, ConsCell.nil, ConsCell.nil,
			list(arbitrary(nt("foo:Baz")), arbitrary(new PterminalType(null, false, s("foo:Other_t"))), arbitrary(listOf(nt("foo:Bar"))), new PinstDcl(false, s("silver:core:Eq"), nt("foo:Bar"))));

	/**
	 * The depth is the bare name expression d, so the unparsed output shows d wherever depth is
	 * passed. The result is decorated with no inherited attributes only to read its unparse.
	 */
	private static String gen(final NType t) {
		final Object depth = new PbaseExpr(null, false, new PqNameId(null, false, new PnameIdLower(null, false, new TIdLower_t(s("d"), PbogusLoc.invoke(ctx)))));
		return ((Decorable) PgenForType.invoke(ctx, env, specEnv, depth, t)).decorate(TopNode.singleton, (Lazy[]) null)
				.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString();
	}

	/**
	 * The length len is drawn from 0 to d, and each element is generated at one less than the
	 * depth value it is given. Those values come from the reversed range 0 to d, cut to len items.
	 */
	@Test
	public void listTypeBindsALengthAndTraversesTheElementGenerator() {
		assertEquals("silver:core:bind(silver:util:random:randomRange(0, d), \\len::Integer -> silver:core:traverseA(\\depth::Integer -> gen_foo_Tok_t(depth - 1), "
				+ "silver:core:take(len, silver:core:reverse(silver:core:range(0, d)))))", gen(listOf(new PterminalType(null, false, s("foo:Tok_t")))));
		// an applied type whose head is not the list constructor
		assertEquals("silver:util:random:genArb(d)", gen(new PappType(null, false, new PnonterminalType(null, false, s("silver:core:Maybe"), list(new PstarKind(null, false)), true, false), nt("foo:Bar"))));
	}

	/**
	 * The list generator is built even though env has an Arbitrary instance for [foo:Bar], so the
	 * list shape is decided before any instance lookup.
	 */
	@Test
	public void listTypeWithArbitraryInstanceStillBuildsTheListGenerator() {
		assertEquals("silver:core:bind(silver:util:random:randomRange(0, d), \\len::Integer -> silver:core:traverseA(\\depth::Integer -> gen_foo_Bar(depth - 1), "
				+ "silver:core:take(len, silver:core:reverse(silver:core:range(0, d)))))", gen(listOf(nt("foo:Bar"))));
	}

	/**
	 * foo:Bar has only an Eq instance, not an Arbitrary one, so its own generator is used.
	 */
	@Test
	public void declaredTypeWithoutArbitraryInstanceUsesItsGenerator() {
		assertEquals("gen_foo_Bar(d)", gen(nt("foo:Bar")));
		assertEquals("gen_foo_Tok_t(d)", gen(new PterminalType(null, false, s("foo:Tok_t"))));
	}

	@Test
	public void otherTypesUseGenArb() {
		// foo:Baz and foo:Other_t are declared but have Arbitrary instances, and the undeclared
		// types have no generator, so all four use genArb.
		assertEquals("silver:util:random:genArb(d)", gen(nt("foo:Baz")));
		assertEquals("silver:util:random:genArb(d)", gen(nt("foo:Undeclared")));
		assertEquals("silver:util:random:genArb(d)", gen(new PterminalType(null, false, s("foo:Other_t"))));
		assertEquals("silver:util:random:genArb(d)", gen(new PterminalType(null, false, s("foo:Undeclared_t"))));
		// This foo:Bar carries a kind parameter, and it gets genArb although plain foo:Bar has a
		// generator, so the match depends on more than the name.
		assertEquals("silver:util:random:genArb(d)", gen(new PnonterminalType(null, false, s("foo:Bar"), list(new PstarKind(null, false)), false, false)));
		assertEquals("silver:util:random:genArb(d)", gen(new PlistCtrType(null, false)));
	}
}
