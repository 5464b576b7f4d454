/*
 * Maps a function over the right value inside an EitherT by delegating to the functor m given at
 * construction. invoke builds onRight, a function from Either to Either, and asks m's map to apply
 * it to the run child of the EitherT argument. The result is wrapped in a new eitherT, and f is
 * demanded only when a right's value is demanded.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// instance Functor EitherT<e m>: map(f, x) applies f inside a right and leaves a left as it is
public class Isilver_core_Functor_silver_core_EitherT_a0_a1 {
	/**
	 * The Functor dictionary of the wrapped monad; every map goes through its map member.
	 */
	private final CFunctor m;

	public Isilver_core_Functor_silver_core_EitherT_a0_a1(final CFunctor m) {
		this.m = m;
	}

	public NodeFactory<NEitherT> getMember_map() {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NodeFactory<NEither> onRight = new NodeFactory<NEither>() {
					@Override
					public final NEither invoke(final OriginContext oc, final Object[] e, final Object[] n) {
						final NEither either = (NEither) Util.demandIndex(e, 0);
						// A left is returned as the same object, so its error value is neither
						// rebuilt nor forced.
						if (either instanceof Pleft)
							return either;
						// The new right's child is a thunk, so f from args[0] is demanded and
						// applied to the old right's unforced child only when the value is needed.
						return new Pright(false, new Thunk<Object>(() -> ((NodeFactory<?>) Util.demandIndex(args, 0)).invoke(originCtx, new Object[] { ((Pright) either).getChildLazy(0) }, null)));
					}

					@Override
					public final TypeRep getType() {
						final TypeRep e = new VarTypeRep();
						// NIO.fn lists the result first, so this reads Either<e x> to Either<e y>,
						// with the left type shared.
						return NIO.fn(NIO.type("silver:core:Either", e, new VarTypeRep()), NIO.type("silver:core:Either", e, new VarTypeRep()));
					}
				};
				// args[1] must be a PeitherT, and its run child is demanded here; m's map decides
				// when onRight runs.
				return new PeitherT(false, m.getMember_map().invoke(originCtx, new Object[] { onRight, ((PeitherT) Util.demandIndex(args, 1)).getChild_run() }, null));
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep(), b = new VarTypeRep(), e = new VarTypeRep(), mt = new VarTypeRep();
				// Because NIO.fn takes the result first, this reads (a -> b), EitherT<e m a> to
				// EitherT<e m b>.
				return NIO.fn(NIO.type("silver:core:EitherT", e, mt, b), NIO.fn(b, a), NIO.type("silver:core:EitherT", e, mt, a));
			}
		};
	}
}
