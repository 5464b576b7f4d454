/*
 * Token for the '<-' arrow, carrying its lexeme and source location.
 */
package silver.compiler.extension.do_notation;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal '<-'
public final class TLArrow_t extends Terminal {
	public TLArrow_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
