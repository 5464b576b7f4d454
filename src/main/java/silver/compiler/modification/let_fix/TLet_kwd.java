/*
 * Terminal for the let keyword; it passes its lexeme and location to Terminal.
 */
package silver.compiler.modification.let_fix;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal 'let'
public final class TLet_kwd extends Terminal {
	public TLet_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
