package common;

/** A token: its lexeme and its location (a silver:core:Location). */
public abstract class Terminal {
	public final StringCatter lexeme;
	public final Object location;

	protected Terminal(final StringCatter lexeme, final Object location) {
		this.lexeme = lexeme;
		this.location = location;
	}

	@Override
	public String toString() {
		// Prints only the lexeme, not the location.
		return lexeme.toString();
	}
}
