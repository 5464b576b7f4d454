/*
 * Token type for an integer literal, which keeps its digits as the lexeme, with the location.
 */
package silver.compiler.definition.core;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal silver:compiler:definition:core:Int_t, an integer literal
public final class TInt_t extends Terminal {
	public TInt_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
