/*
 * A collection attribute whose contributions are combined with the list alt member of Plus.
 */
package silver.langutil;

import common.CollectionAttribute;

import silver.core.Isilver_core_Plus_List;

// collection attribute errors: its pieces are appended
public final class CAerrors extends CollectionAttribute {
	public CAerrors(final int index) {
		super(index);
	}

	@Override
	protected Object combine(final Object l, final Object r) {
		// Builds a new instance on each combine, passes a null origin context, and passes left
		// before right.
		return new Isilver_core_Plus_List().getMember_alt().invoke(null, new Object[] {l, r}, null);
	}
}
