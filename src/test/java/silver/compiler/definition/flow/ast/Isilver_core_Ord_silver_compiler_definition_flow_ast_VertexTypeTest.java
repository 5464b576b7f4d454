/*
 * Tests the derived Ord compare for vertex types. Productions rank in a fixed order, and vertices
 * of one production are compared child by child from the left. cmp calls the shared compare
 * factory with the two operands and unboxes the Integer.
 */
package silver.compiler.definition.flow.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import common.NodeFactory;
import common.StringCatter;
import common.TopNode;

public class Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexTypeTest {
	private static final NVertexType lhs = new PlhsVertexType_real(false), fwd = new PforwardVertexType_real(false);
	private static final NodeFactory<Integer> compare = new Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType().getMember_compare();

	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	private static StringCatter s(final String v) {
		return new StringCatter(v);
	}

	private static int cmp(final NVertexType a, final NVertexType b) {
		return compare.invoke(TopNode.singleton.originCtx, new Object[] { a, b }, null);
	}

	@Test
	public void ranksByProductionThenChildrenLeftToRight() {
		// Expected order by production: anon, forward, lhs, local, rhs, subterm, transAttr.
		final List<NVertexType> ascending = Arrays.asList(new PanonVertexType(false, s("a")), fwd, lhs, new PlocalVertexType(false, s("l")),
				new PrhsVertexType(false, s("c")), new PsubtermVertexType(false, lhs, s("p"), s("c")), new PtransAttrVertexType(false, lhs, s("t")));
		final List<NVertexType> sorted = new ArrayList<>(ascending);
		// Reversing first means the sort has to reorder the list to reach the expected order.
		Collections.reverse(sorted);
		sorted.sort(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexTypeTest::cmp);
		assertEquals(ascending, sorted);
		assertEquals(0, cmp(lhs, new PlhsVertexType_real(false)));
		assertTrue(cmp(new PlocalVertexType(false, s("a")), new PlocalVertexType(false, s("b"))) < 0);
		// The parent decides before the names; equal parents leave it to prodName, then sigName.
		assertTrue(cmp(new PsubtermVertexType(false, new PanonVertexType(false, s("x")), s("z"), s("z")), new PsubtermVertexType(false, fwd, s("a"), s("a"))) < 0);
		// Same parent and prodName, so sigName b against a decides, giving a positive result.
		assertTrue(cmp(new PsubtermVertexType(false, lhs, s("p"), s("b")), new PsubtermVertexType(false, lhs, s("p"), s("a"))) > 0);
		// The parent decides first: lhs ranks after fwd, so the result is positive even though t
		// precedes u.
		assertTrue(cmp(new PtransAttrVertexType(false, lhs, s("t")), new PtransAttrVertexType(false, fwd, s("u"))) > 0);
	}
}
