/*
 * Dictionary for eq and neq; currentInstance returns the dictionary itself.
 */
package silver.core;

import common.NodeFactory;

// class silver:core:Eq
public interface CEq {
	NodeFactory<Boolean> getMember_eq();
	NodeFactory<Boolean> getMember_neq();

	default CEq currentInstance() {
		return this;
	}
}
