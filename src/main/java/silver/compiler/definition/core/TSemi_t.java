/*
 * Token type for ';', which hands its lexeme and source location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Semi_t, ';'
public final class TSemi_t extends Terminal {
	public TSemi_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
