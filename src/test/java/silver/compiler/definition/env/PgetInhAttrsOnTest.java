/*
 * Tests the inherited-attribute lookups against one fixed environment. The helpers build
 * declarations, occurrences and nonterminal types. inhAttrs asks PgetInhAttrsOn about one
 * nonterminal and renders the list with TreeShape, so an empty result reads [].
 */
package silver.compiler.definition.env;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import common.ConsCell;
import common.StringCatter;
import common.TopNode;
import common.TreeShape;

import silver.compiler.definition.type.PmonoType;
import silver.compiler.definition.type.PnonterminalType;

// getInhAttrsOn and getInhAndInhOnTransAttrsOn share this env and the occurrence walk.
public class PgetInhAttrsOnTest {
	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	private static StringCatter s(final String v) {
		return new StringCatter(v);
	}

	private static ConsCell list(final Object... items) {
		ConsCell l = ConsCell.nil;
		// Conses from the last item back so the list keeps argument order; with no items the
		// result is nil.
		for (int i = items.length - 1; i >= 0; i--)
			l = new ConsCell(items[i], l);
		return l;
	}

	private static PmonoType nt(final String name) {
		return new PmonoType(false, new PnonterminalType(null, false, s(name), ConsCell.nil, false, false));
	}

	private static PinhDcl inh(final String name) {
		return new PinhDcl(false, s(name), nt("t:Env"));
	}

	private static PoccursDcl occurs(final String nt, final String attr) {
		return new PoccursDcl(false, s("t"), s(nt), s(attr));
	}

	// t:pp is declared twice, synthesized first; t:ghost occurs but is never declared. The two
	// translation attributes have types t:Stmt and t:Decl.
	private static final NEnv env = new PdclsEnv(false, ConsCell.nil,
			list(inh("t:env"), new PsynDcl(false, s("t:pp"), nt("t:String"), false), inh("t:pp"), new PsynDcl(false, s("t:ast"), nt("t:Stmt"), true),
					inh("t:scope"), inh("t:up"), new PsynDcl(false, s("t:ast2"), nt("t:Decl"), true), inh("t:d")),
			list(occurs("t:Expr", "t:ast"), occurs("t:Expr", "t:pp"), occurs("t:Expr", "t:ghost"), occurs("t:Expr", "t:env"),
					occurs("t:Stmt", "t:up"), occurs("t:Stmt", "t:scope"), occurs("t:Stmt", "t:ast2"), occurs("t:Stmt", "t:pp"),
					occurs("t:Decl", "t:d")), ConsCell.nil, ConsCell.nil);

	private static String inhAttrs(final String nt) {
		return TreeShape.of(PgetInhAttrsOn.invoke(TopNode.singleton.originCtx, s(nt), env));
	}

	@Test
	public void inheritedAttributesInOccurrenceOrder() {
		// Of t:Expr's four occurrences only t:env counts: t:ast is synthesized, t:ghost has no
		// declaration, and t:pp is left out even though an inherited declaration of it follows the
		// synthesized one.
		assertEquals("[t:env]", inhAttrs("t:Expr"));
		// The result follows occurrence order, t:up before t:scope, although t:scope is declared
		// first.
		assertEquals("[t:up, t:scope]", inhAttrs("t:Stmt"));
		// A nonterminal with no occurrences yields the empty list rather than an error.
		assertEquals("[]", inhAttrs("t:Nope"));
	}

	@Test
	public void translationAttributesAddTheirTypesInheritedAttributesOneLevelDeep() {
		// t:ast has type t:Stmt, so t:Stmt's inherited t:up and t:scope appear prefixed with
		// t:ast., in t:Stmt's occurrence order; t:ast2 on t:Stmt is not followed any further.
		assertEquals("[t:ast.t:up, t:ast.t:scope, t:env]", TreeShape.of(PgetInhAndInhOnTransAttrsOn.invoke(TopNode.singleton.originCtx, s("t:Expr"), env)));
		// Here the plain inherited attributes of t:Stmt come first, then t:d from t:ast2's type
		// t:Decl, matching occurrence order.
		assertEquals("[t:up, t:scope, t:ast2.t:d]", TreeShape.of(PgetInhAndInhOnTransAttrsOn.invoke(TopNode.singleton.originCtx, s("t:Stmt"), env)));
	}
}
