package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.TypeRep;

// nonterminal silver:core:IO: an action is only a description until run is handed the world token
public abstract class NIO extends Node {
	// The token the program start gives its first action. It holds nothing; threading it orders the effects.
	public static final Object worldToken = new Object();

	protected NIO(final boolean isUniqueInvocation) {
		super(null, isUniqueInvocation);
	}

	// Performs the action on token t: fst is the token after it, snd its value (left unevaluated).
	public abstract NPair run(Object t);

	// The types the IO and EitherT instances report: name<args>, and (result ::= params).
	static TypeRep type(final String name, final TypeRep... args) {
		// Each argument is applied in order. For example, type("EitherT", e, m, a) builds
		// ((EitherT e) m) a.
		TypeRep t = new BaseTypeRep(name);
		for (final TypeRep a : args)
			t = new AppTypeRep(t, a);
		return t;
	}

	static TypeRep fn(final TypeRep result, final TypeRep... params) {
		// fn(r, p1, p2) is p1 -> p2 -> r. The arity is the parameter count, and the result goes
		// last even though it is passed first.
		TypeRep t = new FunctionTypeRep(params.length, new String[0]);
		for (final TypeRep p : params)
			t = new AppTypeRep(t, p);
		return new AppTypeRep(t, result);
	}
}
