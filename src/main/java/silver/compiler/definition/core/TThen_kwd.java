/*
 * Token type for the 'then' keyword, whose constructor forwards its lexeme and location to
 * Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Then_kwd, 'then'
public final class TThen_kwd extends Terminal {
	public TThen_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
