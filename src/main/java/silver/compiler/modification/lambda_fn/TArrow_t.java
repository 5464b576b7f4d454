/*
 * Terminal for the lambda arrow; it passes its lexeme and location to Terminal.
 */
package silver.compiler.modification.lambda_fn;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal '->'
public final class TArrow_t extends Terminal {
	public TArrow_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
