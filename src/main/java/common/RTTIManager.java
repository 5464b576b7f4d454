package common;

import java.util.HashMap;
import java.util.Map;

import silver.core.NAST;

/**
 * Run-time descriptions of productions and nonterminals. A production's is registered by name
 * when it is made, so that reification can find it from the name in an AST.
 */
public final class RTTIManager {
	private RTTIManager() {}

	private static final Map<String, Prodleton<?>> prodletons = new HashMap<>();

	public static Prodleton<?> getProdleton(final String name) {
		return prodletons.get(name);
	}

	public static abstract class Prodleton<T> {
		protected Prodleton() {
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
	}

	public static abstract class Nonterminalton<T> {
		public abstract String getName();
	}
}
