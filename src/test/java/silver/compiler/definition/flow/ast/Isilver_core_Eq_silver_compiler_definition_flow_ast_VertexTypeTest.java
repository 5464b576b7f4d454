/*
 * Tests the derived Eq instance for vertex types by calling its eq and neq members, through their
 * node factories, on pairs of vertices. check asserts both results for each pair. An anonymous
 * vertex production that the instance does not know exercises the error path.
 */
package silver.compiler.definition.flow.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import common.NodeFactory;
import common.StringCatter;
import common.TopNode;

public class Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexTypeTest {
	/**
	 * Parents shared by the nested vertices; a fresh PforwardVertexType_real still equals fwd, so
	 * equality is structural, not by identity.
	 */
	private static final NVertexType lhs = new PlhsVertexType_real(false), fwd = new PforwardVertexType_real(false);

	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	private static StringCatter s(final String v) {
		return new StringCatter(v);
	}

	private static boolean call(final NodeFactory<Boolean> f, final NVertexType a, final NVertexType b) {
		// The two operands go in as the positional argument array, and the Boolean result is
		// unboxed.
		return f.invoke(TopNode.singleton.originCtx, new Object[] { a, b }, null);
	}

	// eq holds, and neq fails, exactly for the pairs marked equal.
	private static void check(final boolean equal, final NVertexType a, final NVertexType b) {
		// Each check builds its own instance and asks it for both members.
		final Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType inst = new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType();
		assertEquals(equal, call(inst.getMember_eq(), a, b));
		assertEquals(!equal, call(inst.getMember_neq(), a, b));
	}

	@Test
	public void sameProductionAndEqualChildren() {
		// Subterm vertices are equal only when all three children match; changing just the parent
		// vertex or just the last name makes them differ.
		check(true, new PsubtermVertexType(false, lhs, s("p"), s("a")), new PsubtermVertexType(false, lhs, s("p"), s("a")));
		check(false, new PsubtermVertexType(false, lhs, s("p"), s("a")), new PsubtermVertexType(false, fwd, s("p"), s("a")));
		check(false, new PsubtermVertexType(false, lhs, s("p"), s("a")), new PsubtermVertexType(false, lhs, s("p"), s("b")));
		check(true, new PtransAttrVertexType(false, lhs, s("t")), new PtransAttrVertexType(false, lhs, s("t")));
		check(false, new PtransAttrVertexType(false, lhs, s("t")), new PtransAttrVertexType(false, fwd, s("t")));
		// Anon vertices with the same name are equal, while a local and an rhs vertex with one
		// name differ because their productions do.
		check(true, new PanonVertexType(false, s("x")), new PanonVertexType(false, s("x")));
		check(false, new PlocalVertexType(false, s("x")), new PrhsVertexType(false, s("x")));
		check(false, new PrhsVertexType(false, s("x")), new PrhsVertexType(false, s("y")));
		check(true, fwd, new PforwardVertexType_real(false));
		check(false, lhs, fwd);
	}

	@Test
	public void unknownLeftProductionIsAnError() {
		final NVertexType unknown = new NVertexType(false) {
			@Override public String getName() { return "unknown"; }
			@Override public int getNumberOfChildren() { return 0; }
			@Override public Object getChild(final int i) { return null; }
			@Override public Object getChildLazy(final int i) { return null; }
		};
		// With fwd on the left the instance simply answers false; only an unknown production on
		// the left raises.
		assertFalse(call(new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq(), fwd, unknown));
		try {
			call(new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType().getMember_eq(), unknown, fwd);
			fail();
		} catch (RuntimeException e) {
			// The error surfaces as a RuntimeException whose cause carries the message.
			assertTrue(e.getCause().getMessage().contains("Unexpected production in derived Eq instance!"));
		}
	}
}
