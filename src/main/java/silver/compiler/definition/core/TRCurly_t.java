/*
 * Token type for '}', which forwards the lexeme and location unchanged to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:RCurly_t, '}'
public final class TRCurly_t extends Terminal {
	public TRCurly_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
