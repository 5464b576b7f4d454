package silver.core;

import common.NodeFactory;

// class silver:core:Ord, with superclass Eq
public interface COrd {
	/**
	 * Eq is reached through this getter, and compare's factory yields an Integer.
	 */
	CEq getSuper_silver_core_Eq();
	NodeFactory<Integer> getMember_compare();

	default COrd currentInstance() {
		return this;
	}
}
