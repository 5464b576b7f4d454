/*
 * Token type for ':', which stores its lexeme and location through the Terminal constructor.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Colon_t, ':'
public final class TColon_t extends Terminal {
	public TColon_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
