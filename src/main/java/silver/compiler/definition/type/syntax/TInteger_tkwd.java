/*
 * An Integer keyword token that keeps only the lexeme and location its Terminal base holds.
 */
package silver.compiler.definition.type.syntax;

import common.StringCatter;
import common.Terminal;

import silver.core.NLocation;

// terminal 'Integer'
public final class TInteger_tkwd extends Terminal {
	public TInteger_tkwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
}
