/*
 * Checks the forward of each of the four operator productions. The forward calls the matching
 * silver:core function on the operands, and its '(' token carries a fixed source location. The
 * operands inside the forward are the same decorated nodes as the production's own children.
 * Counted operands show that walking both the forward and the original decorates each operand
 * exactly once.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import common.DecoratedNode;
import common.Lazy;
import common.Terminal;
import common.TopNode;
import common.TreeShape;

public class OperatorForwardTest {
	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	/**
	 * The core function each k forwards to, in Operators.MAKE order.
	 */
	private static final String[] CALL = { "sub", "eq", "gte", "disj" };
	// The fixed span of each forward's '(' token: line, columns, offsets.
	private static final String[] PAREN = { "827, 43, 827, 44, 25830, 25831", "774, 42, 774, 43, 24739, 24740",
		"758, 43, 758, 44, 24349, 24350", "726, 44, 726, 45, 23618, 23619" };

	// An operand that counts how often it is decorated.
	private static final class Counted extends NExpr {
		/**
		 * Incremented on every decorate call, after which the normal decoration proceeds.
		 */
		int decorations;
		Counted() { super(null, false); }
		@Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) { decorations++; return super.decorate(parent, inhs); }
		@Override public String getName() { return "counted"; }
		@Override public int getNumberOfChildren() { return 0; }
		@Override public Object getChild(final int index) { return null; }
		@Override public Object getChildLazy(final int index) { return null; }
	}

	@Test
	public void forwardCallsTheCoreFunctionOnTheOperandsDecoratedOnce() {
		for (int k = 0; k < 4; k++) {
			final NExpr e1 = Operators.lit("3"), e2 = Operators.lit("4");
			final DecoratedNode d = Operators.MAKE[k].make(null, e1, Operators.token(k), e2).decorate(TopNode.singleton, null);
			final DecoratedNode f = d.forward();
			// The forward unparses as a prefix call, for example silver:core:sub(3, 4) for k=0.
			assertEquals("silver:core:" + CALL[k] + "(3, 4)", f.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr).toString());
			// Child 1 of the forward's node is the '(' terminal; TreeShape prints its location so
			// it can be matched against PAREN.
			assertEquals("silver:core:loc(Expr.sv, " + PAREN[k] + ")", TreeShape.of(((Terminal) f.getNode().getChild(1)).location));
			// The operands inside the forward are the production's own decorated children (its
			// childDecorated follows the sites there), each decorated once.
			assertSame(e1, f.childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0).getNode());
			assertSame(e2, f.childDecorated(2).childDecorated(2).childDecorated(0).getNode());
			// The very same DecoratedNode object, not merely a decoration of the same node.
			assertSame(f.childDecorated(2).childDecorated(2).childDecorated(0), d.childDecorated(2));
			final Counted c1 = new Counted(), c2 = new Counted();
			final DecoratedNode dc = Operators.MAKE[k].make(null, c1, Operators.token(k), c2).decorate(TopNode.singleton, null);
			// Reaches both operands through the forward and then directly. Since the decorations
			// are shared, each count stays at 1.
			dc.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
			dc.forward().childDecorated(2).childDecorated(2).childDecorated(0);
			dc.childDecorated(0);
			dc.childDecorated(2);
			assertEquals(1, c1.decorations);
			assertEquals(1, c2.decorations);
		}
	}
}
