/*
 * Represents one type application: a constructor applied to one argument, with nested applications
 * forming curried types such as a function type applied to its parameters and result. unify
 * compares constructor and argument pairwise, and mentions reports whether variable v occurs
 * anywhere inside. spine flattens a chain so that withoutParams can rebuild a smaller function
 * type and toString can print the whole chain.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public class AppTypeRep extends TypeRep {
	private final TypeRep constructor;
	private final TypeRep argument;

	public AppTypeRep(final TypeRep constructor, final TypeRep argument) {
		this.constructor = constructor;
		this.argument = argument;
	}

	@Override
	boolean unifyResolved(final TypeRep other) {
		return other instanceof AppTypeRep && unify(constructor, ((AppTypeRep) other).constructor)
				&& unify(argument, ((AppTypeRep) other).argument);
	}

	@Override
	boolean mentions(final VarTypeRep v) {
		return constructor.resolve().mentions(v) || argument.resolve().mentions(v);
	}

	/** The head of the application chain, and its arguments in order. */
	private TypeRep spine(final List<TypeRep> args) {
		TypeRep t = this;
		// Each link is resolved so that bound variables in the chain are followed; inserting at 0
		// yields arguments in source order, so App(App(F, a), b) gives head F and [a, b].
		while (t.resolve() instanceof AppTypeRep) {
			final AppTypeRep app = (AppTypeRep) t.resolve();
			args.add(0, app.argument);
			t = app.constructor;
		}
		return t.resolve();
	}

	/** For a function type: the function type left when the positional parameters at indices are supplied. */
	TypeRep withoutParams(final int[] indices) {
		final List<TypeRep> args = new ArrayList<>();
		final FunctionTypeRep f = (FunctionTypeRep) spine(args);
		// Removing from the highest index down keeps the lower ascending indices valid; for
		// Function(2) over [x, y, r] with indices {0}, this leaves [y, r] under Function(1).
		for (int k = indices.length - 1; k >= 0; k--)
			args.remove(indices[k]);
		TypeRep result = new FunctionTypeRep(f.params - indices.length, f.namedParams);
		for (final TypeRep a : args)
			result = new AppTypeRep(result, a);
		return result;
	}

	@Override
	public String toString() {
		final List<TypeRep> args = new ArrayList<>();
		final TypeRep head = spine(args);
		if (head instanceof FunctionTypeRep) {
			final StringBuilder sb = new StringBuilder("(");
			// The last argument is the result; for Function(2) over [a, b, r] this prints "(r ::=
			// a b)".
			sb.append(args.get(args.size() - 1)).append(" ::=");
			for (final TypeRep a : args.subList(0, args.size() - 1))
				sb.append(' ').append(a);
			return sb.append(')').toString();
		}
		if (head.toString().equals("[]") && args.size() == 1)
			return "[" + args.get(0) + "]";
		final StringBuilder sb = new StringBuilder(head.toString()).append('<');
		for (int i = 0; i < args.size(); i++)
			sb.append(i == 0 ? "" : ", ").append(args.get(i));
		return sb.append('>').toString();
	}
}
