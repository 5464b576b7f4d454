/*
 * Token for the 'do' keyword, carrying its lexeme and source location.
 */
package silver.compiler.extension.do_notation;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal 'do'
public final class TDo_kwd extends Terminal {
	public TDo_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
