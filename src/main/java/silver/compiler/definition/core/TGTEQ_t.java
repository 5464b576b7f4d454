/*
 * Token type for '>=', which keeps its lexeme and source location through Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:GTEQ_t, '>='
public final class TGTEQ_t extends Terminal {
	public TGTEQ_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
