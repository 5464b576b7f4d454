package silver.core;

import common.NodeFactory;

// class silver:core:Monoid: an associative append with an identity, mempty
public interface CMonoid {
	NodeFactory<?> getMember_append();
	/**
	 * mempty is a plain value, not a factory, because it takes no arguments.
	 */
	Object getMember_mempty();
}
