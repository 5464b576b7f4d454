/*
 * Token type for '{', whose constructor forwards its lexeme and location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:LCurly_t, '{'
public final class TLCurly_t extends Terminal {
	public TLCurly_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
