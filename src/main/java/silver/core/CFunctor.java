/*
 * Dictionary for the Functor class; its one member, map, is returned as a function value.
 */
package silver.core;

import common.NodeFactory;

// class silver:core:Functor
public interface CFunctor {
	NodeFactory<?> getMember_map();
}
