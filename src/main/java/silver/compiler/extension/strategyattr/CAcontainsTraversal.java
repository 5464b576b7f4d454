package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;

// collection attribute containsTraversal: true when any piece is
public final class CAcontainsTraversal extends CollectionAttribute {
	public CAcontainsTraversal(final int index) {
		super(index);
	}

	@Override
	protected Object combine(final Object l, final Object r) {
		// Short-circuits: once l is true, r is never cast or read.
		return (Boolean) l || (Boolean) r;
	}
}
