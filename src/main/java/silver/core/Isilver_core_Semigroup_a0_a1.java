package silver.core;

import common.NodeFactory;

// instance Alt f => Semigroup (f a): append is f's alt
public class Isilver_core_Semigroup_a0_a1 {
	private final CAlt d_alt;

	public Isilver_core_Semigroup_a0_a1(final CAlt d_alt) {
		this.d_alt = d_alt;
	}

	public NodeFactory<?> getMember_append() {
		// This is alt itself, so append keeps alt's laziness and operand order.
		return d_alt.getMember_alt();
	}
}
