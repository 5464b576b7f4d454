/*
 * Token type for '||', which keeps its lexeme and source location through Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Or_t, '||'
public final class TOr_t extends Terminal {
	public TOr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
