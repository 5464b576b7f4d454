/*
 * Decorates a value under a parent with the given inherited-attribute equations.
 */
package common;

public interface Decorable {
	DecoratedNode decorate(DecoratedNode parent, Lazy[] inhs);
}
