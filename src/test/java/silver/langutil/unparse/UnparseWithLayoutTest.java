/*
 * Tests unparsing a parsed tree against the text it came from. PunparseFile must reproduce the
 * whole text. PunparseFragment gives only the tree's text, with later lines shifted left by the
 * tree's first column. Trees are built by hand with token locations that index into the text, so
 * every location must agree with the strings.
 */
package silver.langutil.unparse;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.Pminus;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TMinus_t;
import silver.core.Ploc;
import silver.langutil.pp.Pshow;

public class UnparseWithLayoutTest {
	// "x  -\n   4" as parsed at column 2 of its second line
	static final String TEXT = "y =\n  x  -\n     4;\n";
	static final OriginContext CTX = TopNode.singleton.originCtx;

	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	/**
	 * Lines count from 1, columns and indexes from 0, and each token spans one character.
	 */
	static Ploc at(final int line, final int column, final int index) {
		return new Ploc(false, new StringCatter("t.sv"), line, column, line, column + 1, index, index + 1);
	}

	static Pminus parsedTree() {
		return new Pminus(null, false,
			new PbaseExpr(null, false, new PqNameId(null, false, new PnameIdLower(null, false, new TIdLower_t(new StringCatter("x"), at(2, 2, 6))))),
			new TMinus_t(new StringCatter("-"), at(2, 5, 9)),
			new PintConst(null, false, new TInt_t(new StringCatter("4"), at(3, 5, 16))));
	}

	@Test
	public void fileRoundTripsTheTextAroundAndInsideTheTree() {
		assertEquals(TEXT, Pshow.invoke(CTX, PunparseFile.invoke(CTX, new StringCatter(TEXT), parsedTree())).toString());
	}

	@Test
	public void fragmentIsTheTreesTextRelativeToItsFirstColumn() {
		assertEquals("x  -\n   4", Pshow.invoke(CTX, PunparseFragment.invoke(CTX, new StringCatter(TEXT), parsedTree())).toString());
	}

	static PbaseExpr name(final String n, final int line, final int index) {
		return new PbaseExpr(null, false, new PqNameId(null, false, new PnameIdLower(null, false, new TIdLower_t(new StringCatter(n), at(line, 2, index)))));
	}

	@Test
	public void linesIndentedLessThanTheTreeKeepTheirColumn() {
		// The comment line starts at column 0, left of the tree's column 2, so the fragment keeps
		// it at column 0 instead of shifting it further.
		final String flat = "do\n  p -\n-- c0\n  q\n";
		final Pminus flatTree = new Pminus(null, false, name("p", 2, 5), new TMinus_t(new StringCatter("-"), at(2, 4, 7)), name("q", 4, 17));
		assertEquals(flat, Pshow.invoke(CTX, PunparseFile.invoke(CTX, new StringCatter(flat), flatTree)).toString());
		assertEquals("p -\n-- c0\nq", Pshow.invoke(CTX, PunparseFragment.invoke(CTX, new StringCatter(flat), flatTree)).toString());
		// the comment is between the tokens of the inner p - q
		final String nested = "do\n  p -\n-- c0\n  q - r\n";
		final Pminus nestedTree = new Pminus(null, false,
			new Pminus(null, false, name("p", 2, 5), new TMinus_t(new StringCatter("-"), at(2, 4, 7)), name("q", 4, 17)),
			new TMinus_t(new StringCatter("-"), at(4, 4, 19)), name("r", 4, 21));
		assertEquals(nested, Pshow.invoke(CTX, PunparseFile.invoke(CTX, new StringCatter(nested), nestedTree)).toString());
	}
}
