package silver.langutil;

import common.CollectionAttribute;
import common.ConsCell;
import common.Thunk;

// collection attribute errors: its pieces are appended
public final class CAerrors extends CollectionAttribute {
	public CAerrors(final int index) {
		super(index);
	}

	@Override
	protected Object combine(final Object l, final Object r) {
		final ConsCell left = (ConsCell) l;
		return left.nil() ? r : new ConsCell(left.head(), new Thunk<>(() -> combine(left.tail(), r)));
	}
}
