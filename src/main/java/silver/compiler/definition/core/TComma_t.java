/*
 * Token type for ',', which keeps the matched text and its location through Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Comma_t, ','
public final class TComma_t extends Terminal {
	public TComma_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
