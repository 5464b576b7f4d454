/*
 * Dictionary for the Bind class; its one member, bind, is returned as a function value.
 */
package silver.core;

import common.NodeFactory;

// class silver:core:Bind
public interface CBind {
	NodeFactory<?> getMember_bind();
}
