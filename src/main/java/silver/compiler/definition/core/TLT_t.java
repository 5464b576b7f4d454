/*
 * Token type for '<', which hands the matched text and its location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:LT_t, '<'
public final class TLT_t extends Terminal {
	public TLT_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
