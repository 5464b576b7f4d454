package common;

import java.util.ArrayList;
import java.util.List;

import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NPair;
import silver.core.Ppair;
import silver.core.PnonterminalAST;
import silver.core.PstringAST;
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
			// The children and annotations are copied out of the cons lists in order.
			final List<NAST> children = new ArrayList<>(), annotations = new ArrayList<>();
			final List<String> annotationNames = new ArrayList<>();
			for (ConsCell c = n.getChild_children(); !c.nil(); c = c.tail())
				children.add((NAST) c.head());
			for (ConsCell c = n.getChild_annotations(); !c.nil(); c = c.tail()) {
				// Each annotation pair splits into its name string (fst) and its AST (snd).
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
			// The name must contain a colon. The package is everything before the last one.
			final int split = name.lastIndexOf(':');
			try {
				// The terminal class needs a public constructor taking (StringCatter, NLocation).
				return Class.forName(name.substring(0, split).replace(':', '.') + ".T" + name.substring(split + 1))
					.getConstructor(StringCatter.class, NLocation.class).newInstance(t.getChild_lexeme(), t.getChild_location());
			} catch (final ReflectiveOperationException e) {
				// Reflective failures, such as an unknown class or a missing constructor, are
				// reported as SilverError.
				throw new SilverError("Cannot build terminal " + name + ": " + e);
			}
		}
		if (ast instanceof PstringAST) {
			if (!TypeRep.unify(resultType, new BaseTypeRep("String")))
				throw new SilverError("reify is constructing " + resultType + ", but found String AST.");
			// The value itself is the string AST's only child.
			return ast.getChild(0);
		}
		throw new SilverError("Cannot reify " + ast.getName() + " as " + resultType);
	}

	/**
	 * The AST of a tree: a node as its production's name, children and annotations, a terminal as
	 * its name, lexeme and location, a string as itself. Parts are reflected when they are demanded.
	 */
	public static NAST reflect(final Object value) {
		// A thunk is forced first, so the type tests see the value.
		final Object v = Util.demand(value);
		if (v instanceof Node) {
			final Node n = (Node) v;
			ConsCell children = ConsCell.nil, annotations = ConsCell.nil;
			// The list is built from the last child back, so it ends in child order. Each child is
			// reflected only when demanded.
			for (int i = n.getNumberOfChildren() - 1; i >= 0; i--) {
				final int k = i;
				children = new ConsCell(new Thunk<>(() -> reflect(n.getChild(k))), children);
			}
			final String[] names = n.getAnnoNames();
			for (int i = names.length - 1; i >= 0; i--) {
				final String name = names[i];
				// Annotation values, like children, are reflected only when demanded.
				annotations = new ConsCell(new Ppair(false, new StringCatter(name), new Thunk<>(() -> reflect(n.getAnno(name)))), annotations);
			}
			return new PnonterminalAST(false, new StringCatter(n.getName()), children, annotations);
		}
		if (v instanceof Terminal) {
			// The class a.b.TX is terminal a:b:X.
			final Class<?> c = v.getClass();
			// This is the inverse of reify's mapping, so reifying the result looks up this same
			// class.
			return new PterminalAST(false, new StringCatter(c.getPackageName().replace('.', ':') + ":" + c.getSimpleName().substring(1)), ((Terminal) v).lexeme, ((Terminal) v).location);
		}
		if (v instanceof StringCatter)
			return new PstringAST(false, v);
		throw new SilverError("Cannot reflect " + v);
	}
}
