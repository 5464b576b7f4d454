package silver.langutil.unparse;

import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Ptext;

// function silver:langutil:unparse:layoutPP
public final class PlayoutPP {
	/**
	 * The layout's lines joined by line breaks. Each line after the first loses up to indent
	 * leading spaces; the enclosing nest puts indent back, less what a shorter line lacks.
	 */
	public static NDocument invoke(final OriginContext originCtx, final Object indent, final Object layout) {
		try {
			final int i = (Integer) Util.demand(indent);
			// Limit -1 keeps trailing empty strings: "a\n" splits to ["a", ""], so a final line
			// break is kept.
			final String[] lines = Util.demand(layout).toString().split("\n", -1);
			NDocument doc = new Ptext(false, new StringCatter(lines[0]));
			for (int k = 1; k < lines.length; k++) {
				int strip = 0;
				// Only spaces are stripped, at most i. E.g. i 4, line "  x": strip 2, nest -2, so
				// under a nest of 4 the line gets its 2 spaces back.
				while (strip < i && strip < lines[k].length() && lines[k].charAt(strip) == ' ')
					strip++;
				doc = new Pcat(false, doc, PmaybeNest.invoke(originCtx, strip - i, new Pcat(false, new Pline(false), new Ptext(false, new StringCatter(lines[k].substring(strip))))));
			}
			return doc;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:langutil:unparse:layoutPP", t);
		}
	}
}
