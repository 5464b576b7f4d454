package common;

public final class Util {
	private Util() {}

	/** Forces a thunk (and any thunk it yields); other values are returned as they are. */
	public static Object demand(Object o) {
		// A thunk may evaluate to another thunk, so this loops until the value is no longer a
		// Thunk; a non-thunk comes back as it is.
		while (o instanceof Thunk)
			o = ((Thunk<?>) o).eval();
		return o;
	}

	public static Object demandIndex(final Object[] args, final int index) {
		final Object v = demand(args[index]);
		// The forced value is written back into the slot, so later reads of this index find the
		// value instead of evaluating again.
		args[index] = v;
		return v;
	}

	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(final Object o) {
		return (T) o;
	}

	/** An inherited-attribute array of the given size with values at the given indices. */
	public static Lazy[] populateInh(final int size, final int[] indices, final Lazy[] values) {
		// Slots not named in indices stay null.
		final Lazy[] result = new Lazy[size];
		for (int k = 0; k < indices.length; k++)
			result[indices[k]] = values[k];
		return result;
	}

	public static String namesToString(final String[] names, final String ifEmpty) {
		return names.length == 0 ? ifEmpty : String.join(", ", names);
	}
}
