package common;

/**
 * A function value: a production or function, or one partly applied. Arguments may be thunks.
 */
public abstract class NodeFactory<T> {
	public abstract T invoke(OriginContext originCtx, Object[] args, Object[] namedArgs);

	public abstract TypeRep getType();

	/**
	 * Supplies the positional arguments at the given (ascending) indices now; the result takes the
	 * others, in order.
	 */
	public NodeFactory<T> invokePartial(final int[] indices, final Object[] args) {
		final NodeFactory<T> whole = this;
		return new NodeFactory<T>() {
			@Override
			public T invoke(final OriginContext originCtx, final Object[] rest, final Object[] namedArgs) {
				// Merges the two lists by position. For example, indices {1, 3}, args {x, y} and
				// rest {a, b} give {a, x, b, y}.
				final Object[] all = new Object[indices.length + rest.length];
				for (int i = 0, k = 0, r = 0; i < all.length; i++)
					all[i] = k < indices.length && indices[k] == i ? args[k++] : rest[r++];
				return whole.invoke(originCtx, all, namedArgs);
			}

			@Override
			public TypeRep getType() {
				// The wrapped factory's type must be an application chain headed by a function
				// type.
				return ((AppTypeRep) whole.getType()).withoutParams(indices);
			}
		};
	}
}
