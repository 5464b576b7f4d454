/*
 * Tests reification of the four operator productions from AST values. A hand-built AST yields the
 * named production with a reification origin. Reflecting and then reifying a nested tree gives the
 * same shape. A wrong child count or an unexpected annotation raises a SilverError with a fixed
 * message. The helpers build cons lists, nonterminal and terminal ASTs named in the core grammar,
 * and integer constants.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import common.BaseTypeRep;
import common.ConsCell;
import common.Node;
import common.OriginsUtil;
import common.Reflection;
import common.StringCatter;
import common.TreeShape;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.PnonterminalAST;
import silver.core.Ppair;
import silver.core.PoriginOriginInfo;
import silver.core.PterminalAST;

public class OperatorReifyTest {
	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	private static final String CORE = "silver:compiler:definition:core:";

	private static ConsCell list(final Object... items) {
		ConsCell c = ConsCell.nil;
		// Conses from the end, so the list keeps the argument order.
		for (int i = items.length - 1; i >= 0; i--)
			c = new ConsCell(items[i], c);
		return c;
	}

	private static NAST prod(final String name, final ConsCell children, final ConsCell annotations) {
		return new PnonterminalAST(false, new StringCatter(CORE + name), children, annotations);
	}

	private static NAST terminal(final String name, final String lexeme) {
		// The terminal's location argument is null, so these ASTs carry no source positions.
		return new PterminalAST(false, new StringCatter(CORE + name), new StringCatter(lexeme), null);
	}

	private static NAST intAST(final String digits) {
		return prod("intConst", list(terminal("Int_t", digits)), ConsCell.nil);
	}

	private static Object reify(final NAST ast) {
		// The expected type is Expr from the core grammar.
		return Reflection.reify(ConsCell.nil, new BaseTypeRep(CORE + "Expr"), ast);
	}

	@Test
	public void anASTOfEachOperatorGivesBackThatProduction() {
		for (int k = 0; k < 4; k++) {
			// An operator AST over 3 and 4, with the operator's terminal in the middle.
			final NAST ast = prod(Operators.NAME[k], list(intAST("3"), terminal(Operators.TERMINAL[k], Operators.SYMBOL[k]), intAST("4")), ConsCell.nil);
			final Node e = (Node) reify(ast);
			assertEquals(CORE + Operators.NAME[k], e.getName());
			assertEquals("3 " + Operators.SYMBOL[k] + " 4", Operators.unparse(e));
			// The origin records the AST the node came from and marks it as set by reification.
			assertSame(ast, ((PoriginOriginInfo) e.origin).getChild_origin());
			assertSame(OriginsUtil.SET_FROM_REIFICATION_OIT, ((PoriginOriginInfo) e.origin).getChild_typ());
		}
	}

	@Test
	public void aReflectedTreeOverNamesAndIntegersReifiesToTheSameTree() {
		// Builds (a - 3 >= b) || (c == 4) from MAKE indices 3, 2, 0 and 1; the unparse below
		// prints it without parentheses.
		final NExpr e = Operators.MAKE[3].make(null,
			Operators.MAKE[2].make(null, Operators.MAKE[0].make(null, Operators.name("a"), Operators.token(0), Operators.lit("3")), Operators.token(2), Operators.name("b")),
			Operators.token(3), Operators.MAKE[1].make(null, Operators.name("c"), Operators.token(1), Operators.lit("4")));
		final Object back = reify(Reflection.reflect(e));
		// TreeShape prints names and children recursively, so this compares the whole structure
		// rather than object identity.
		assertEquals(TreeShape.of(e), TreeShape.of(back));
		assertEquals("a - 3 >= b || c == 4", Operators.unparse(back));
	}

	@Test
	public void aWrongChildCountOrAnAnnotationIsRefused() {
		for (int k = 0; k < 4; k++) {
			final String prefix = "Production " + CORE + Operators.NAME[k] + " expected ";
			// Two children instead of three must be refused with this exact message.
			assertError(prefix + "3 child(ren), but got 2.", prod(Operators.NAME[k], list(intAST("3"), intAST("4")), ConsCell.nil));
			final ConsCell children = list(intAST("3"), terminal(Operators.TERMINAL[k], Operators.SYMBOL[k]), intAST("4"));
			// A location annotation on a production that takes none must also be refused.
			assertError(prefix + "no annotation(s), but got location.", prod(Operators.NAME[k], children, list(new Ppair(false, new StringCatter("location"), intAST("0")))));
		}
	}

	private static void assertError(final String message, final NAST ast) {
		try {
			reify(ast);
			// Reached only if reify returned normally.
			fail("reified " + message);
		} catch (final SilverError e) {
			assertEquals(message, e.getMessage());
		}
	}
}
