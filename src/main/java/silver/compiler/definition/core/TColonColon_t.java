/*
 * Token type for the '::' symbol, which passes its lexeme and source location straight to
 * Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:ColonColon_t, '::'
public final class TColonColon_t extends Terminal {
	public TColonColon_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
