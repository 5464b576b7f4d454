/*
 * Tests that PmaybeNest returns the document itself for indent zero, and otherwise wraps it in a
 * Pnest without forcing it.
 */
package silver.langutil.unparse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import common.OriginContext;
import common.Thunk;
import common.TopNode;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pnest;

public class PmaybeNestTest {
	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	@Test
	public void zeroKeepsTheDocumentOtherwiseNestsItUnforced() {
		final OriginContext ctx = TopNode.singleton.originCtx;
		final NDocument doc = new Pnest(false, 1, null); // any document; its own children are never read
		assertSame(doc, PmaybeNest.invoke(ctx, 0, doc));

		// A one-element array lets the lambda record that it ran, since a lambda can only capture
		// effectively final locals.
		final boolean[] forced = { false };
		final NDocument nested = PmaybeNest.invoke(ctx, 2, new Thunk<NDocument>(() -> { forced[0] = true; return doc; }));
		assertFalse(forced[0]);
		assertEquals(Integer.valueOf(2), ((Pnest) nested).getChild_indent());
		assertSame(doc, ((Pnest) nested).getChild_inner());
	}
}
