/*
 * Tests the some-traversal strategy expression PsomeTraversal through its synthesized attributes:
 * its unparsed text, the anonymous strategies it lifts under generated names, and its partial and
 * total translations inside the fixture productions test:add, test:pair and test:lit. Each test
 * builds the expression from strategy references and decorates it with StrategyFixture's env and
 * production frame. It then compares the unparsed translation text; startUp runs the driver's
 * Startup.init once before any test.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static silver.compiler.extension.strategyattr.StrategyFixture.*;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.TopNode;

import silver.core.NPair;

public class PsomeTraversalTest {
	private static final int UNPARSE = Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	private static final int PARTIAL = Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	private static final int TOTAL = Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr;

	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	@Test
	public void unparsesAsSomeOfTheStrategy() {
		// No inherited attributes are supplied, so unparsing must not need env or frame. The
		// second argument, which lifting uses as the prefix of generated names, does not show in
		// the text.
		assertEquals("some(test:simp)", new PsomeTraversal(ref("test:simp"), s("test:g")).decorate(TopNode.singleton, (Lazy[]) null).synthesized(UNPARSE).toString());
	}

	@Test
	public void liftsAnAnonymousStrategyUnderItsGeneratedName() {
		// This is a traversal, not a named reference, so the outer traversal has to lift it.
		final NStrategyExpr inner = new PsomeTraversal(ref("test:rw"), s("test:h"));
		final DecoratedNode outer = decorate(new PsomeTraversal(inner, s("test:g")), ADD);
		final ConsCell lifted = (ConsCell) outer.synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		// The generated name is the outer's test:g with _some_arg appended, giving
		// test:g_some_arg.
		assertEquals("test:g_some_arg", ((NPair) lifted.head()).getAnno_silver_core_fst().toString());
		assertSame(inner, ((DecoratedNode) ((NPair) lifted.head()).getAnno_silver_core_snd()).getNode());
		// There is exactly one entry, because the inner's own argument test:rw is a named
		// reference and lifts nothing.
		assertTrue(lifted.tail().nil());
		assertTrue((Boolean) outer.synthesized(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr));
		// The lifted strategy is decorated in the same production body.
		assertEquals("silver:core:just(test:add(l.test:rw, r.test:rw))", unparse(((DecoratedNode) ((NPair) lifted.head()).getAnno_silver_core_snd()).synthesized(PARTIAL)));
		// A named strategy is not lifted.
		assertTrue(((ConsCell) decorate(inner, ADD).synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr)).nil());
	}

	/**
	 * In test:add both l and r are Expr, so both are tried. The or-chain ends in false, and each
	 * child falls back to itself through fromMaybe, so one success is enough for just.
	 */
	@Test
	public void partialStrategyRebuildsTheProductionWhenItSucceedsOnSomeChild() {
		// The anonymous strategy goes by its lifted name, a partial one.
		assertEquals("if l.test:g_some_arg.isJust || r.test:g_some_arg.isJust || false"
				+ " then silver:core:just(test:add(silver:core:fromMaybe(l, l.test:g_some_arg), silver:core:fromMaybe(r, r.test:g_some_arg)))"
				+ " else silver:core:nothing()",
				unparse(decorate(new PsomeTraversal(new PsomeTraversal(ref("test:rw"), s("test:h")), s("test:g")), ADD).synthesized(PARTIAL)));
		// Only the children the strategy applies to are tried; the annotations are kept. Where it must succeed, it unwraps the result.
		final DecoratedNode pair = decorate(new PsomeTraversal(ref("test:simp"), s("test:g")), PAIR);
		// n is a Name, and no strategy occurs on Name in the fixture env, so n passes through
		// unchanged and only l is tried.
		final String partial = "if l.test:simp.isJust || false then silver:core:just(test:pair(silver:core:fromMaybe(l, l.test:simp), n, test:loc=top.test:loc)) else silver:core:nothing()";
		assertEquals(partial, unparse(pair.synthesized(PARTIAL)));
		// The total translation is that same partial expression wrapped in fromJust.
		assertEquals("silver:core:fromJust(" + partial + ")", unparse(pair.synthesized(TOTAL)));
	}

	/**
	 * test:rw is declared total, so its result replaces l directly and the partial form is always
	 * just. test:lit has only the Name child n, so nothing is tried and the result is nothing().
	 */
	@Test
	public void totalStrategyAppliesToEveryChildItCan() {
		final DecoratedNode pair = decorate(new PsomeTraversal(ref("test:rw"), s("test:g")), PAIR);
		assertEquals("test:pair(l.test:rw, n, test:loc=top.test:loc)", unparse(pair.synthesized(TOTAL)));
		assertEquals("silver:core:just(test:pair(l.test:rw, n, test:loc=top.test:loc))", unparse(pair.synthesized(PARTIAL)));
		// With no child to apply to, some fails.
		assertEquals("silver:core:nothing()", unparse(decorate(new PsomeTraversal(ref("test:rw"), s("test:g")), LIT).synthesized(PARTIAL)));
	}
}
