package silver.langutil.pp;

import java.util.ArrayDeque;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

// function silver:langutil:pp:show: the text of a document
public final class Pshow {
	/**
	 * A nest's indentation is written only in front of text on the new line, so a line left
	 * empty gets no trailing spaces. Nests that add up to less than 0 leave the line at column 0.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object d) {
		try {
			final StringBuilder out = new StringBuilder();
			final ArrayDeque<Object[]> todo = new ArrayDeque<>(); // (document, indent), next on top
			todo.push(new Object[] { d, 0 });
			int pending = 0;
			// The explicit stack replaces recursion, so a long chain of cats is walked without
			// deepening the Java call stack.
			while (!todo.isEmpty()) {
				final Object[] top = todo.pop();
				final NDocument doc = (NDocument) Util.demand(top[0]);
				final int indent = (Integer) top[1];
				if (doc instanceof Pcat) {
					// Tail pushed before head, so the head pops first and the text keeps its
					// order.
					todo.push(new Object[] { ((Pcat) doc).getChildLazy(1), indent });
					todo.push(new Object[] { ((Pcat) doc).getChildLazy(0), indent });
				} else if (doc instanceof Pnest) {
					todo.push(new Object[] { ((Pnest) doc).getChildLazy(1), indent + ((Pnest) doc).getChild_indent() });
				} else if (doc instanceof Pline) {
					out.append('\n');
					// E.g. nest(2, cat(line, text "x")) writes "\n  x"; two breaks in a row leave
					// the first line with no spaces.
					pending = indent;
				} else if (((Ptext) doc).getChild_s().length() > 0) {
					out.append(" ".repeat(Math.max(pending, 0))).append(((Ptext) doc).getChild_s());
					pending = 0;
				}
			}
			return new StringCatter(out.toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:pp:show", t);
		}
	}
}
