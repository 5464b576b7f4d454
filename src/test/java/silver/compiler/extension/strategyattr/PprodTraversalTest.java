/*
 * Tests the prod traversal, which applies one strategy per child of a named production. It covers
 * its unparse, a reflect-reify round trip, arity and lookup errors, the partial translation into a
 * case over the children's partial results, and the lifting of strategies that are not references.
 * StrategyFixture supplies CTX, s, ref and decorate, where ADD or LIT picks the production body
 * the traversal sits in. ERRORS and PARTIAL index the attributes that are read back.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static silver.compiler.extension.strategyattr.StrategyFixture.*;

import org.junit.BeforeClass;
import org.junit.Test;

import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Reflection;
import common.TopNode;
import common.TreeShape;

import silver.compiler.definition.core.PqName;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.core.NPair;

public class PprodTraversalTest {
	private static final int ERRORS = Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr;
	private static final int PARTIAL = Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr;

	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	// prod(s1, ..., sn)
	private static PprodTraversal prod(final String prod, final NStrategyExpr... s) {
		// Starts with the last strategy as a one-element list and conses the rest in front,
		// keeping their order; called with no strategies it fails on s[-1].
		NStrategyExprs list = new PoneStrategyExprs(false, s[s.length - 1]);
		for (int i = s.length - 2; i >= 0; i--)
			list = new PconsStrategyExprs(false, s[i], list);
		// Every traversal built here has genName test:g.
		return new PprodTraversal(PqName.invoke(CTX, s(prod)), list, s("test:g"));
	}

	// A tree without the package prefixes of its production names
	private static String shape(final Object tree) {
		// Drops prefixes such as silver:compiler:extension:patternmatching: from production names
		// so the shapes stay short.
		return TreeShape.of(tree).replaceAll("silver:compiler:[a-z_:]*:", "");
	}

	@Test
	public void unparsesAsTheProductionAppliedToTheStrategies() {
		// References unparse as their names, comma-separated inside the production's parentheses.
		assertEquals("test:add(test:rw, test:simp)", prod("test:add", ref("test:rw"), ref("test:simp")).decorate(TopNode.singleton, (Lazy[]) null)
				.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr).toString());
	}

	@Test
	public void aReflectedTraversalReifiesToTheSameTraversal() {
		final PprodTraversal p = prod("test:add", ref("test:rw"), new PsomeTraversal(ref("test:simp"), s("test:h")));
		final NStrategyExpr back = (NStrategyExpr) Reflection.reify(ConsCell.nil, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), Reflection.reflect(p));
		assertEquals(TreeShape.of(p), TreeShape.of(back));
		// The genName annotation survives the round trip.
		assertEquals("test:g", back.getAnno_silver_compiler_extension_strategyattr_genName().toString());
		// The nested some traversal unparses as some(...).
		assertEquals("test:add(test:rw, some(test:simp))", back.decorate(TopNode.singleton, (Lazy[]) null)
				.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr).toString());
	}

	@Test
	public void reportsAWrongNumberOfStrategies() {
		// One strategy for the two-child test:add gives exactly one error, at the bogus location.
		assertEquals("[silver:langutil:err(silver:core:loc(??, -1, -1, -1, -1, -1, -1), Wrong number of arguments to test:add: expected 2, got 1)]",
				TreeShape.of(decorate(prod("test:add", ref("test:rw")), ADD).synthesized(ERRORS)));
		// Two strategies match the production's arity, so there are no errors.
		assertEquals("[]", TreeShape.of(decorate(prod("test:add", ref("test:rw"), ref("test:simp")), ADD).synthesized(ERRORS)));
		// An undeclared production is reported by its lookup alone.
		assertEquals("[silver:langutil:err(silver:core:loc(??, -1, -1, -1, -1, -1, -1), Undeclared value 'test:nope'.)]",
				TreeShape.of(decorate(prod("test:nope", ref("test:rw")), ADD).synthesized(ERRORS)));
	}

	@Test
	public void matchesThePartialResultsOfTheChildrenAndRebuildsTheProduction() {
		// Decorated in test:add's own body, the partial translation is a case expression.
		final PcaseExpr translation = (PcaseExpr) decorate(prod("test:add", ref("test:rw"), ref("test:simp")), ADD).synthesized(PARTIAL);
		// Only the partial strategy is matched; the total one is applied in place.
		final ConsCell scrutinees = (ConsCell) translation.getChild(0), rules = (ConsCell) translation.getChild(1);
		// Only the partial strategy test:simp, applied to the right child, becomes a scrutinee;
		// test:rw appears as l.test:rw in the rebuilt term.
		assertEquals("r.test:simp", unparse(scrutinees.head()));
		assertTrue(scrutinees.tail().nil() && rules.tail().nil());
		final PmatchRule rule = (PmatchRule) rules.head();
		// The pattern silver:core:just(r_simp) binds the right child's partial result.
		assertEquals("[prodAppPattern(qNameCons(nameIdLower(silver), :, qNameCons(nameIdLower(core), :, qNameId(nameIdLower(just)))), (, patternList_one(varPattern(nameIdLower(r_simp))), ))]",
				shape(rule.getChild(0)));
		assertEquals("silver:core:nothing", shape(rule.getChild(1)));
		// On a match, test:add is rebuilt from the total l.test:rw and the bound r_simp, wrapped
		// in just.
		assertEquals("silver:core:just(test:add(l.test:rw, r_simp))", unparse(rule.getChild(2)));
		assertEquals("false", shape(translation.getChild(2)));
		// When the pattern does not match, the case yields silver:core:nothing().
		assertEquals("silver:core:nothing()", unparse(translation.getChild(3)));
		// The case's result type is Maybe applied to test:Expr.
		assertEquals("appType(nonterminalType(silver:core:Maybe, [starKind], true, false), nonterminalType(test:Expr, [], false, false))", shape(translation.getChild(4)));
		// In another production's body the traversal fails.
		assertEquals("silver:core:nothing()", unparse(decorate(prod("test:add", ref("test:rw"), ref("test:simp")), LIT).synthesized(PARTIAL)));
	}

	@Test
	public void liftsAStrategyThatIsNoReferenceAndAppliesItToItsChild() {
		// some(test:rw) is not a reference, so it is lifted under its genName test:g1.
		final NStrategyExpr some = new PsomeTraversal(ref("test:rw"), s("test:g1"));
		final DecoratedNode traversal = decorate(prod("test:add", some, ref("test:simp")), ADD);
		final ConsCell lifted = (ConsCell) traversal.synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		assertEquals("test:g1", ((NPair) lifted.head()).getAnno_silver_core_fst().toString());
		// The pair holds the very node that was passed in, now decorated.
		assertSame(some, ((DecoratedNode) ((NPair) lifted.head()).getAnno_silver_core_snd()).getNode());
		// Only one strategy is lifted, since test:simp is a reference.
		assertTrue(lifted.tail().nil());
		// The lifted strategy, a partial one, is matched on its child under its name.
		final PcaseExpr translation = (PcaseExpr) traversal.synthesized(PARTIAL);
		// The lifted strategy is matched on the left child through its generated name.
		assertEquals("l.test:g1", unparse(((ConsCell) translation.getChild(0)).head()));
		// Both children are now partial, bound as l_g1 and r_simp.
		assertEquals("silver:core:just(test:add(l_g1, r_simp))", unparse(((PmatchRule) ((ConsCell) translation.getChild(1)).head()).getChild(2)));
		// It is decorated in the same production body.
		assertEquals("silver:core:just(test:add(l.test:rw, r.test:rw))", unparse(((DecoratedNode) ((NPair) lifted.head()).getAnno_silver_core_snd()).synthesized(PARTIAL)));
	}
}
