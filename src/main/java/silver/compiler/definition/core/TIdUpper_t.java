/*
 * Token type for an upper-case identifier. qNameTypeId reads this token's lexeme as its unparse.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:IdUpper_t, an upper-case identifier
public final class TIdUpper_t extends Terminal {
	public TIdUpper_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
