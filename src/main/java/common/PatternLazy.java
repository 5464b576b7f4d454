package common;

/**
 * One pattern-matching step: the generated code implements it anonymously and calls it at once.
 */
public interface PatternLazy<S, R> {
	/**
	 * scrutinee is the value being matched. context is the decorated node of the enclosing
	 * equation.
	 */
	R eval(DecoratedNode context, S scrutinee);
}
