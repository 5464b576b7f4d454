package common;

import common.exceptions.SilverError;

/**
 * A cell of a list value. Head and tail may be thunks; head() and tail() force them and keep the
 * forced values.
 */
public class ConsCell {
	/**
	 * The one empty list, recognised by identity. Its head and tail are never read.
	 */
	public static final ConsCell nil = new ConsCell(null, null);

	private Object head;
	private Object tail;

	public ConsCell(final Object head, final Object tail) {
		this.head = head;
		this.tail = tail;
	}

	public boolean nil() {
		return this == nil;
	}

	public Object head() {
		if (nil())
			throw new SilverError("head of an empty list");
		// The forced value is stored back, so a thunk in a cell is demanded at most once through
		// it.
		head = Util.demand(head);
		return head;
	}

	public ConsCell tail() {
		if (nil())
			throw new SilverError("tail of an empty list");
		tail = Util.demand(tail);
		return (ConsCell) tail;
	}
}
