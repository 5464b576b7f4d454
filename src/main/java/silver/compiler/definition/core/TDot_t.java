/*
 * Token type for '.', whose constructor hands its lexeme and location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Dot_t, '.'
public final class TDot_t extends Terminal {
	public TDot_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
