package common;

/** Prints a value as a test sees it: a node as name(child, ...), a terminal as its lexeme,
 * a list as [item, ...]. */
public final class TreeShape {
	private TreeShape() {}

	public static String of(final Object value) {
		// Forces thunks first, so unevaluated children print as their values.
		final Object v = Util.demand(value);
		if (v instanceof DecoratedNode)
			return of(((DecoratedNode) v).getNode());
		if (v instanceof ConsCell) {
			final StringBuilder sb = new StringBuilder("[");
			for (ConsCell c = (ConsCell) v; !c.nil(); c = c.tail())
				sb.append(sb.length() == 1 ? "" : ", ").append(of(c.head()));
			return sb.append(']').toString();
		}
		if (!(v instanceof Node))
			return String.valueOf(v);
		final Node n = (Node) v;
		final StringBuilder sb = new StringBuilder(n.getName());
		// A childless node prints as its bare name, with no parentheses.
		if (n.getNumberOfChildren() > 0) {
			sb.append('(');
			for (int i = 0; i < n.getNumberOfChildren(); i++)
				sb.append(i == 0 ? "" : ", ").append(of(n.getChild(i)));
			sb.append(')');
		}
		return sb.toString();
	}
}
