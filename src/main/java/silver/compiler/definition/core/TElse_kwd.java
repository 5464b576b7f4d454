/*
 * Token type for the 'else' keyword, which stores its lexeme and location through Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Else_kwd, 'else'
public final class TElse_kwd extends Terminal {
	public TElse_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
