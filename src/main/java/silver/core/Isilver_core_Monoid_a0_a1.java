package silver.core;

import common.NodeFactory;

// instance Plus f => Monoid (f a): mempty is f's empty and append is f's alt
public class Isilver_core_Monoid_a0_a1 implements CMonoid {
	private final CPlus d_plus;

	public Isilver_core_Monoid_a0_a1(final CPlus d_plus) {
		this.d_plus = d_plus;
	}

	@Override
	public NodeFactory<?> getMember_append() {
		// append and mempty are exactly d_plus's alt and empty. Any laziness or order comes from
		// them.
		return d_plus.getMember_alt();
	}

	@Override
	public Object getMember_mempty() {
		return d_plus.getMember_empty();
	}
}
