/*
 * Tests the functions that find a parsed source location by following a node's origin chain. The
 * chain is a list of origin infos. A parsed origin yields its location, and an earlier non-parsed
 * link whose notes hold a logical location note yields that note's location instead. loc, parsed
 * and other build the pieces, and failing builds a thunk that throws when forced, to show that a
 * value is never demanded.
 */
package silver.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

public class PgetParsedOriginLocationFromChainTest {
	private static final OriginContext ctx = TopNode.singleton.originCtx;
	private static final NLocation L1 = loc(1), L2 = loc(2), L3 = loc(3);

	// A note that is not a logical location note.
	private static final class OtherNote extends NOriginNote {
		OtherNote() { super(false); }
		@Override public String getName() { return "other"; }
		@Override public int getNumberOfChildren() { return 0; }
		@Override public Object getChild(final int i) { return null; }
		@Override public Object getChildLazy(final int i) { return null; }
	}

	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	private static NLocation loc(final int line) {
		return new Ploc(false, new StringCatter("t.x"), line, 0, line, 1, 10 * line, 10 * line + 1);
	}

	private static ConsCell list(final Object... items) {
		ConsCell l = ConsCell.nil;
		for (int i = items.length - 1; i >= 0; i--)
			l = new ConsCell(items[i], l);
		return l;
	}

	private static Object failing() {
		return new Thunk<Object>(() -> { throw new AssertionError("forced"); });
	}

	private static NOriginInfo parsed(final NLocation l) {
		return new PparsedOriginInfo(l, ConsCell.nil);
	}

	/**
	 * A non-parsed origin info with the given notes; its origin is an ambient origin.
	 */
	private static NOriginInfo other(final ConsCell notes) {
		return new PoriginOriginInfo(new PambientOrigin(null, false), Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
	}

	private static Object just(final NMaybe m) {
		return ((Pjust) m).getChild__G_0();
	}

	@Test
	public void chainGivesFirstParsedLocationUnlessAnEarlierLinkHasALogicalLocation() {
		assertTrue(PgetParsedOriginLocationFromChain.invoke(ctx, ConsCell.nil) instanceof Pnothing);
		assertSame(L1, just(PgetParsedOriginLocationFromChain.invoke(ctx, list(parsed(L1)))));
		assertSame(L2, just(PgetParsedOriginLocationFromChain.invoke(ctx, list(other(ConsCell.nil), parsed(L2)))));
		// The logical note comes second in the first link's notes yet still wins over the parsed
		// L2 that follows.
		assertSame(L3, just(PgetParsedOriginLocationFromChain.invoke(ctx,
				list(other(list(new OtherNote(), new PlogicalLocationNote(false, L3))), parsed(L2)))));
		assertTrue(PgetParsedOriginLocationFromChain.invoke(ctx, list(other(ConsCell.nil), other(list(new OtherNote())))) instanceof Pnothing);
		// The rest of the chain is not forced once a parsed origin is found.
		assertSame(L1, just(PgetParsedOriginLocationFromChain.invoke(ctx, new ConsCell(parsed(L1), failing()))));
		// From a node built in the equations of a parsed node, the chain leads to that node's location.
		final Node parsedNode = new PambientOrigin(parsed(L1), false);
		assertSame(L1, just(PgetParsedOriginLocation.invoke(ctx,
				new PambientOrigin(new OriginContext(parsedNode, null).makeNewConstructionOrigin(true), false))));
	}

	@Test
	public void findLogicalLocationNoteGivesTheFirstNoteLocationUnforced() {
		assertTrue(PgetParsedOriginLocation_findLogicalLocationNote.invoke(ctx, list(new OtherNote(), new OtherNote())) instanceof Pnothing);
		// Only the first logical note counts, so L1 is returned and L2 is ignored.
		assertSame(L1, just(PgetParsedOriginLocation_findLogicalLocationNote.invoke(ctx,
				list(new OtherNote(), new PlogicalLocationNote(false, L1), new PlogicalLocationNote(false, L2)))));
		// The note's location throws if forced, yet the result is still a Pjust, so the location
		// is not demanded.
		assertTrue(PgetParsedOriginLocation_findLogicalLocationNote.invoke(ctx, list(new PlogicalLocationNote(false, failing()))) instanceof Pjust);
	}
}
