/*
 * Tests the copy operations of the four operator productions reached through Operators.MAKE:
 * undecorate, duplicate and updateOriginInfo, plus the origin recorded on a forward. Each test
 * loops k over 0 to 3 and uses Operators' tables for each operator's constructor, name, token and
 * symbol. assertSame checks that objects are shared rather than merely equal.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.Node;
import common.OriginsUtil;
import common.Thunk;
import common.TopNode;
import common.TreeShape;

import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public class OperatorCopiesTest {
	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	private static NOriginInfo originOf(final Object node) {
		// An origin pointing at node, with an empty note list and SET_AT_NEW_OIT as its type.
		return new PoriginOriginInfo(node, Boolean.TRUE, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT);
	}

	@Test
	public void undecorateRebuildsFromTheChildrenKeepingOriginAndToken() {
		for (int k = 0; k < 4; k++) {
			final NOriginInfo origin = originOf(Operators.lit("0"));
			final NExpr e1 = Operators.lit("3"), e2 = Operators.lit("4");
			final Object token = Operators.token(k);
			// Decorating at the top and then undecorating must give back a node built from the
			// same three children and the same origin object.
			final Node u = Operators.MAKE[k].make(origin, e1, token, e2).decorate(TopNode.singleton, null).undecorate();
			// Only the part after the grammar prefix is compared with the table's name.
			assertEquals(Operators.NAME[k], u.getName().substring("silver:compiler:definition:core:".length()));
			assertSame(origin, u.origin);
			assertSame(e1, u.getChild(0));
			assertSame(token, u.getChild(1));
			assertSame(e2, u.getChild(2));
		}
	}

	@Test
	public void duplicateCopiesTheOperandsAndRecordsTheRedexOnlyAtTheTop() {
		// A one-element note list, shared by every iteration.
		final ConsCell notes = new ConsCell(Operators.lit("7"), ConsCell.nil);
		for (int k = 0; k < 4; k++) {
			final NExpr e1 = Operators.lit("3"), redex = Operators.lit("9");
			final Object token = Operators.token(k);
			final NExpr op = Operators.MAKE[k].make(null, e1, token, Operators.lit("4"));
			// A duplicate with a redex gets an origin-and-redex record: its origin is the original
			// node, and the redex and notes are stored exactly as given.
			final Node copy = op.duplicate(redex, notes);
			final PoriginAndRedexOriginInfo top = (PoriginAndRedexOriginInfo) copy.origin;
			assertSame(op, top.getChild_origin());
			assertSame(redex, top.getChild_redex());
			assertSame(notes, top.getChild_redexNotes());
			assertSame(notes, top.getAnno_silver_core_originNotes());
			assertSame(OriginsUtil.SET_AT_NEW_OIT, top.getChild_typ());
			final Node e1Copy = (Node) copy.getChild(0);
			// Operands are fresh copies whose origins point back at the originals, while the token
			// child is shared.
			assertNotSame(e1, e1Copy);
			assertSame(e1, ((PoriginOriginInfo) e1Copy.origin).getChild_origin());
			assertSame(token, copy.getChild(1));
			// The copy prints the same way the original would.
			assertEquals("3 " + Operators.SYMBOL[k] + " 4", Operators.unparse(copy));
			// Without a redex only this node is recorded.
			assertSame(op, ((PoriginOriginInfo) op.duplicate(null, notes).origin).getChild_origin());
		}
	}

	@Test
	public void duplicateCopiesNamedOperandsDownToTheirNames() {
		final NExpr a = Operators.name("a"), b = Operators.name("b");
		// Named operands are copied one level further down: the name node inside each operand is
		// also a copy, and its origin points at the original name node.
		final Node copy = new Pminus(null, a, Operators.token(0), b).duplicate(Operators.lit("9"), ConsCell.nil);
		final Node aCopy = (Node) copy.getChild(0);
		assertSame(a, ((PoriginOriginInfo) aCopy.origin).getChild_origin());
		assertSame(a.getChild(0), ((PoriginOriginInfo) ((Node) aCopy.getChild(0)).origin).getChild_origin());
		assertSame(b, ((PoriginOriginInfo) ((Node) copy.getChild(2)).origin).getChild_origin());
		assertEquals("a - b", Operators.unparse(copy));
	}

	@Test
	public void theForwardRecordsItsOperatorAndWhereItIsWritten() {
		// The number expected after Expr.sv: in each operator's dbgNote.
		final int[] line = { 827, 774, 758, 726 };
		for (int k = 0; k < 4; k++) {
			final NExpr op = Operators.MAKE[k].make(null, Operators.lit("3"), Operators.token(k), Operators.lit("4"));
			// Decorates at the top, takes the forward, and reads the origin of the forward's node.
			final PoriginOriginInfo origin = (PoriginOriginInfo) op.decorate(TopNode.singleton, null).forward().getNode().origin;
			assertSame(op, origin.getChild_origin());
			assertEquals("[silver:core:dbgNote(Expr.sv:" + line[k] + ":14)]", TreeShape.of(origin.getAnno_silver_core_originNotes()));
		}
	}

	@Test
	public void updateOriginInfoKeepsTheChildrenUnforced() {
		for (int k = 0; k < 4; k++) {
			// The first operand is a Thunk the test never forces. updateOriginInfo must copy each
			// lazy child slot as it is, so the same Thunk appears in the copy.
			final Thunk<Object> e1 = new Thunk<>(() -> Operators.lit("3"));
			final NOriginInfo origin = originOf(Operators.lit("0"));
			final NExpr op = Operators.MAKE[k].make(null, e1, Operators.token(k), Operators.lit("4"));
			final Node updated = op.updateOriginInfo(origin);
			assertSame(origin, updated.origin);
			for (int i = 0; i < 3; i++)
				assertSame(op.getChildLazy(i), updated.getChildLazy(i));
			assertSame(e1, updated.getChildLazy(0));
		}
	}
}
