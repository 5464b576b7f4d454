package silver.compiler.extension.strategyattr;

import common.CollectionAttribute;
import common.ConsCell;
import common.Thunk;

// collection attribute liftedStrategies: its pieces are appended
public final class CAliftedStrategies extends CollectionAttribute {
	public CAliftedStrategies(final int index) {
		super(index);
	}

	@Override
	protected Object combine(final Object l, final Object r) {
		final ConsCell left = (ConsCell) l;
		return left.nil() ? r : new ConsCell(left.head(), new Thunk<>(() -> combine(left.tail(), r)));
	}
}
