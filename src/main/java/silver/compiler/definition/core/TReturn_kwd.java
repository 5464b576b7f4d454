/*
 * Token type for the 'return' keyword, which passes its matched text and location to Terminal.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Return_kwd, 'return'
public final class TReturn_kwd extends Terminal {
	public TReturn_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
