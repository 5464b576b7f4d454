package silver.core;

import common.NodeFactory;

// class silver:core:Alt: an associative choice between two values of one container type
public interface CAlt {
	/**
	 * Returns alt's factory. CPlus extends this with the identity empty.
	 */
	NodeFactory<?> getMember_alt();
}
