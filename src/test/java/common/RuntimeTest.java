/*
 * Checks core runtime behaviour after the compiler's startup has run: thunk evaluation and cycle
 * detection, type unification, and partial application of a function factory.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import common.exceptions.SilverError;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pnest;
import silver.langutil.unparse.PmaybeNest;

public class RuntimeTest {
	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	@Test
	public void thunksAreEvaluatedOnceAndACycleIsAnError() {
		// An array, so the lambda can change the counter.
		final int[] runs = { 0 };
		final Thunk<Integer> once = new Thunk<>(() -> ++runs[0]);
		assertEquals(Integer.valueOf(1), Util.demand(once));
		assertEquals(Integer.valueOf(1), once.eval());
		assertEquals(1, runs[0]);

		final Object[] self = new Object[1];
		// The thunk demands itself; the runtime must report a SilverError whose message starts
		// with Cycle instead of recursing.
		self[0] = new Thunk<Object>(() -> Util.demand(self[0]));
		try {
			Util.demand(self[0]);
			fail("a thunk that needs itself must not loop");
		} catch (final SilverError e) {
			assertTrue(e.getMessage().startsWith("Cycle"));
		}
	}

	@Test
	public void unificationBindsVariablesAndRefusesMismatchesAndInfiniteTypes() {
		final VarTypeRep a = new VarTypeRep();
		final TypeRep listOfA = new AppTypeRep(new BaseTypeRep("[]"), a);
		// Unifying [a] with [Integer] binds a, which shows in the printed type. After that, a no
		// longer unifies with String, and b cannot be bound to [b] because of the occurs check.
		assertTrue(TypeRep.unify(listOfA, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer"))));
		assertEquals("[Integer]", listOfA.toString());
		assertFalse(TypeRep.unify(a, new BaseTypeRep("String")));
		final VarTypeRep b = new VarTypeRep();
		assertFalse(TypeRep.unify(b, new AppTypeRep(new BaseTypeRep("[]"), b)));
	}

	@Test
	public void partialApplicationFillsTheGivenPositionsAndTakesTheRest() {
		final NDocument doc = new Pnest(false, 1, null);
		// Fills parameter position 1 with doc. The resulting factory takes only the remaining
		// argument, and its type lists only that Integer parameter. With the amount 0, the very
		// same document comes back.
		final NodeFactory<NDocument> withDoc = PmaybeNest.factory.invokePartial(new int[] { 1 }, new Object[] { doc });
		assertSame(doc, withDoc.invoke(TopNode.singleton.originCtx, new Object[] { 0 }, null));
		assertEquals("(silver:langutil:pp:Document ::= Integer)", withDoc.getType().toString());
	}
}
