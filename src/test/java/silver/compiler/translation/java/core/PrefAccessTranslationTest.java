/*
 * Tests PrefAccessTranslation, which turns a flow-vertex type into the Java expression for the
 * tree at that vertex, as reached from the production context. It is given the env and the
 * nonterminal t:Expr. access returns that text. error makes the same call, expects a
 * TraceException and returns the message found at the bottom of its cause chain. The env supplies
 * the one local and the translation-attribute occurrences that the lookups need.
 */
package silver.compiler.translation.java.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.StringCatter;
import common.TopNode;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.PdclsEnv;
import silver.compiler.definition.env.PlocalDcl;
import silver.compiler.definition.env.PoccursDcl;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;

public class PrefAccessTranslationTest {
	private static final NVertexType lhs = new PlhsVertexType_real(false), fwd = new PforwardVertexType_real(false);

	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	private static StringCatter s(final String v) {
		return new StringCatter(v);
	}

	// A local x of production g:p, and the translation attribute g:ast on t:Stmt and on t:Expr.
	private static final NEnv env = new PdclsEnv(false, new ConsCell(new PlocalDcl(false, s("g"), s("g:File_sv_3_8_x"), s("g:p")), ConsCell.nil), ConsCell.nil,
			new ConsCell(new PoccursDcl(false, s("u"), s("t:Stmt"), s("g:ast")), new ConsCell(new PoccursDcl(false, s("t"), s("t:Expr"), s("g:ast")), ConsCell.nil)), ConsCell.nil, ConsCell.nil);

	private static String access(final NVertexType v) {
		return PrefAccessTranslation.invoke(TopNode.singleton.originCtx, env, null, s("t:Expr"), v).toString();
	}

	/**
	 * The loop follows getCause to the innermost exception, whose message is what the assertions
	 * compare.
	 */
	private static String error(final NVertexType v) {
		try {
			access(v);
		} catch (final TraceException e) {
			Throwable t = e;
			while (t.getCause() != null)
				t = t.getCause();
			return t.getMessage();
		}
		// fail throws, so the return below it only satisfies the compiler.
		fail("no error for " + v.getName());
		return null;
	}

	@Test
	public void accessExpressionsAndTheVerticesThatAreNoSites() {
		assertEquals("context.forward()", access(fwd));
		// Each subterm step adds childDecorated with the production's child index. For example,
		// child e1 of silver:compiler:definition:core:minus becomes
		// silver.compiler.definition.core.Pminus.i_e1, and child y of g:q becomes g.Pq.i_y.
		assertEquals("context.forward().childDecorated(silver.compiler.definition.core.Pminus.i_e1).childDecorated(g.Pq.i_y)",
				access(new PsubtermVertexType(false, new PsubtermVertexType(false, fwd, s("silver:compiler:definition:core:minus"), s("e1")), s("g:q"), s("y"))));
		// The local's full name g:File_sv_3_8_x and its production g:p are joined by __ON__, with
		// colons turned into underscores, to name the Init constant.
		assertEquals("context.localDecorated(g.Init.g_File_sv_3_8_x__ON__g_p)", access(new PlocalVertexType(false, s("g:File_sv_3_8_x"))));
		// The translation attribute g:ast on t:Expr yields its index, its _inhs constant and its
		// _dec_site constant.
		assertEquals("context.translation(t.Init.g_ast__ON__t_Expr, t.Init.g_ast__ON__t_Expr_inhs, t.Init.g_ast__ON__t_Expr_dec_site)",
				access(new PtransAttrVertexType(false, lhs, s("g:ast"))));

		assertEquals("dec site projection shouldn't happen with anon decorate", error(new PanonVertexType(false, s("a"))));
		// A subterm of lhs gives the same lhs error, so the base vertex decides. Local y and
		// attribute g:nope have no declaration in env.
		assertEquals("lhs can't be a ref decoration site", error(lhs));
		assertEquals("lhs can't be a ref decoration site", error(new PsubtermVertexType(false, lhs, s("g:p"), s("x"))));
		assertEquals("child can't be a ref decoration site", error(new PrhsVertexType(false, s("c"))));
		assertEquals("trans attr on non-lhs can't be a ref decoration site", error(new PtransAttrVertexType(false, new PrhsVertexType(false, s("c")), s("g:ast"))));
		assertEquals("Couldn't find decl for local y", error(new PlocalVertexType(false, s("y"))));
		assertEquals("Trans attr g:nope occurs on t:Expr dcl not found!", error(new PtransAttrVertexType(false, lhs, s("g:nope"))));
	}
}
