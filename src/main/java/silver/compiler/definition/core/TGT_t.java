/*
 * Token type for '>', whose constructor hands its lexeme and location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:GT_t, '>'
public final class TGT_t extends Terminal {
	public TGT_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
