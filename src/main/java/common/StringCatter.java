/*
 * Represents a string as a tree of concatenations with flat strings at the leaves. Length,
 * characters, comparison, equality and hashing all go through toString, so values with the same
 * text are equal whatever their tree shape.
 */
package common;

/**
 * A string value. Two-argument construction concatenates without copying; toString() flattens
 * once, without recursion, and keeps the result.
 */
public final class StringCatter implements CharSequence, Comparable<StringCatter> {
	private String flat;
	private StringCatter left, right;

	public StringCatter(final String s) {
		this.flat = s;
	}

	public StringCatter(final StringCatter left, final StringCatter right) {
		this.left = left;
		this.right = right;
	}

	@Override
	public String toString() {
		if (flat == null) {
			final StringBuilder sb = new StringBuilder();
			final java.util.ArrayDeque<StringCatter> todo = new java.util.ArrayDeque<>();
			todo.push(this);
			while (!todo.isEmpty()) {
				final StringCatter s = todo.pop();
				if (s.flat != null) {
					sb.append(s.flat);
				} else {
					// Right is pushed before left so that left pops first; for (("a" + "b") + "c")
					// the appends are a, b, c.
					todo.push(s.right);
					todo.push(s.left);
				}
			}
			flat = sb.toString();
			// Dropping the children after flattening lets the subtrees be freed, and later calls
			// return flat directly.
			left = right = null;
		}
		return flat;
	}

	@Override public int length() { return toString().length(); }
	@Override public char charAt(final int i) { return toString().charAt(i); }
	@Override public CharSequence subSequence(final int s, final int e) { return toString().subSequence(s, e); }
	@Override public int compareTo(final StringCatter o) { return toString().compareTo(o.toString()); }
	@Override public boolean equals(final Object o) {
		return o instanceof StringCatter && toString().equals(o.toString());
	}
	@Override public int hashCode() { return toString().hashCode(); }
}
