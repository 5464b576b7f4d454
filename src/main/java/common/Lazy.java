package common;

/**
 * An attribute equation, decoration-site path or inherited-attribute equation, evaluated with the
 * decorated node it belongs to.
 */
@FunctionalInterface
public interface Lazy {
	/**
	 * context is the decorated node the equation belongs to. Inherited equations are evaluated
	 * with the parent.
	 */
	Object eval(DecoratedNode context);
}
