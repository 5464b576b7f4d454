package common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.core.NAST;

/**
 * Run-time descriptions of productions and nonterminals. A production's is registered by name
 * when it is made, so that reification can find it from the name in an AST.
 */
public final class RTTIManager {
	private RTTIManager() {}

	/**
	 * Keyed by production name. A later prodleton with the same name replaces the earlier one.
	 */
	private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();

	public static Prodleton<?> getProdleton(final String name) {
		// Gives null for an unknown name, which reify reports as an error.
		return prodletons.get(name);
	}

	public static abstract class Prodleton<T> {
		protected Prodleton() {
			// This runs in the superclass constructor, before the subclass's fields are set, so
			// getName() must not read them.
			prodletons.put(getName(), this);
		}

		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);
		public abstract T constructDirect(Object[] children, Object[] annos);
		public abstract String getName();
		public abstract Nonterminalton<?> getNonterminalton();
		public abstract String getTypeUnparse();
		public abstract int getChildCount();
		public abstract int getAnnoCount();
		public abstract String[] getChildTypes();
		public abstract Lazy[][] getChildInheritedAttributes();

		/** The checks a reify makes before it builds: the type, the child count and the annotation names. */
		protected final void checkAST(final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final String... expectedAnnotationNames) {
			// Unifying against the production's nonterminal may bind variables in resultType.
			final TypeRep givenType = new BaseTypeRep(getNonterminalton().getName());
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType + ", but found " + givenType + " production " + getName() + " AST.");
			if (childASTs.length != getChildCount())
				throw new SilverError("Production " + getName() + " expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
			// Names are compared in order, so the right names in another order fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		/** Child i reified as the given type; a failure names the child. */
		protected final Object reifyChild(final ConsCell rules, final NAST[] childASTs, final int i, final String name, final String type) {
			try {
				return Reflection.reify(rules, new BaseTypeRep(type), childASTs[i]);
			} catch (final SilverException e) {
				// The wrapper names the production, the child, the child count and the index along
				// with the cause.
				throw new ChildReifyTraceException(getName(), name, childASTs.length, i, e);
			}
		}
	}

	public static abstract class Nonterminalton<T> {
		public abstract String getName();
	}
}
