/*
 * Token type for the 'if' keyword, which passes its lexeme and location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:If_kwd, 'if'
public final class TIf_kwd extends Terminal {
	public TIf_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
