package common;

import java.util.ArrayList;
import java.util.List;

/**
 * The equation of a collection attribute in one production: its base equation combined, left to
 * right, with every piece that aspects contribute, in the order they were added. Without a base
 * equation here, the base is the forward's value or the nonterminal's default.
 */
public abstract class CollectionAttribute implements Lazy {
	private final int index;
	private Lazy base;
	private final List<Lazy> pieces = new ArrayList<>();

	protected CollectionAttribute(final int index) {
		this.index = index;
	}

	public void setBase(final Lazy base) {
		this.base = base;
	}

	public void addPiece(final Lazy piece) {
		pieces.add(piece);
	}

	/** The attribute's operator. */
	protected abstract Object combine(Object l, Object r);

	@Override
	public Object eval(final DecoratedNode context) {
		Object result;
		// The start value is the base equation, else the forward's value, else the default. The
		// pieces then fold left: with base b and pieces p1, p2 the result is combine(combine(b,
		// p1), p2).
		if (base != null)
			result = base.eval(context);
		else if (context.getNode().hasForward())
			result = context.forward().synthesized(index);
		else
			result = context.getNode().getDefaultSynthesized(index).eval(context);
		for (final Lazy piece : pieces)
			result = combine(result, piece.eval(context));
		return result;
	}
}
