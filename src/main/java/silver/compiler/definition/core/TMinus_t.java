/*
 * Token type for '-', whose constructor passes its lexeme and location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Minus_t, '-'
public final class TMinus_t extends Terminal {
	public TMinus_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
