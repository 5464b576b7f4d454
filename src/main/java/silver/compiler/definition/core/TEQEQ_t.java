/*
 * Token type for '==', which passes the lexeme and location unchanged to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:EQEQ_t, '=='
public final class TEQEQ_t extends Terminal {
	public TEQEQ_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
