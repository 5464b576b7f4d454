package common;

import java.util.ArrayList;
import java.util.List;

import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.PnonterminalAST;
import silver.core.PterminalAST;

/** Conversion between values and their silver:core:AST form. */
public final class Reflection {
	private Reflection() {}

	/** Builds the value of the given type that the AST describes. */
	public static Object reify(final ConsCell rules, final TypeRep resultType, final NAST ast) {
		if (ast instanceof PnonterminalAST) {
			// The production named in the AST checks the type, the children and the annotations.
			final PnonterminalAST n = (PnonterminalAST) ast;
			final RTTIManager.Prodleton<?> prodleton = RTTIManager.getProdleton(n.getChild_prodName().toString());
			if (prodleton == null)
				throw new SilverError("Cannot reify unknown production " + n.getChild_prodName() + ".");
			final List<NAST> children = new ArrayList<>(), annotations = new ArrayList<>();
			final List<String> annotationNames = new ArrayList<>();
			for (ConsCell c = n.getChild_children(); !c.nil(); c = c.tail())
				children.add((NAST) c.head());
			for (ConsCell c = n.getChild_annotations(); !c.nil(); c = c.tail()) {
				annotationNames.add(((NPair) c.head()).getAnno_silver_core_fst().toString());
				annotations.add((NAST) ((NPair) c.head()).getAnno_silver_core_snd());
			}
			return prodleton.reify(ast, rules, resultType, children.toArray(new NAST[0]), annotationNames.toArray(new String[0]), annotations.toArray(new NAST[0]));
		}
		if (ast instanceof PterminalAST) {
			// Terminal a:b:X is the class a.b.TX, built from its lexeme and location.
			final PterminalAST t = (PterminalAST) ast;
			final String name = t.getChild_terminalName().toString();
			if (!TypeRep.unify(resultType, new BaseTypeRep(name)))
				throw new SilverError("reify is constructing " + resultType + ", but found terminal " + name + " AST.");
			final int split = name.lastIndexOf(':');
			try {
				return Class.forName(name.substring(0, split).replace(':', '.') + ".T" + name.substring(split + 1))
					.getConstructor(StringCatter.class, NLocation.class).newInstance(t.getChild_lexeme(), t.getChild_location());
			} catch (final ReflectiveOperationException e) {
				throw new SilverError("Cannot build terminal " + name + ": " + e);
			}
		}
		throw new SilverError("Cannot reify " + ast.getName() + " as " + resultType);
	}
}
