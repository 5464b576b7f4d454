/*
 * Dictionary for the Applicative class; its one member, pure, is returned as a function value.
 */
package silver.core;

import common.NodeFactory;

// class silver:core:Applicative
public interface CApplicative {
	NodeFactory<?> getMember_pure();
}
