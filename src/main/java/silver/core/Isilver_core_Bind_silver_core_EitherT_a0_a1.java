/*
 * bind for EitherT over an inner monad m. It unwraps x to its m-action and binds that in m with a
 * continuation, rest, which inspects the Either produced. A left is passed back through m's pure
 * unchanged, so k is never called and later steps are skipped. A right(a) calls k with a, and the
 * m-action inside k's EitherT continues the chain. The result is wrapped again in eitherT.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// instance Bind EitherT<e m>: bind(x, k) runs x in m; a left stops there, a right(a) goes on with k(a)
public class Isilver_core_Bind_silver_core_EitherT_a0_a1 {
	/**
	 * The inner monad's dictionary; rest uses its pure, and the outer call uses its bind.
	 */
	private final CMonad m;

	public Isilver_core_Bind_silver_core_EitherT_a0_a1(final CMonad m) {
		this.m = m;
	}

	public NodeFactory<NEitherT> getMember_bind() {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The continuation handed to m's bind; it receives the Either that x's m-action
				// yields.
				final NodeFactory<Object> rest = new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext oc, final Object[] e, final Object[] n) {
						final NEither either = (NEither) Util.demandIndex(e, 0);
						// Short-circuit: the left (e.g. left("err")) becomes the whole result, in
						// m, without k being called.
						if (either instanceof Pleft)
							return m.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] { either }, null);
						// k is args[1]; it gets the right's payload unforced through
						// getChildLazy(0), so right(3) calls k with 3 undemanded.
						final NEitherT next = (NEitherT) ((NodeFactory<?>) Util.demandIndex(args, 1)).invoke(originCtx, new Object[] { ((Pright) either).getChildLazy(0) }, null);
						// Returns the inner m-action rather than the EitherT, because m's bind
						// expects an m value from the continuation.
						return ((PeitherT) next).getChild_run();
					}

					@Override
					public final TypeRep getType() {
						return NIO.fn(new VarTypeRep(), NIO.type("silver:core:Either", new VarTypeRep(), new VarTypeRep()));
					}
				};
				// args[0] is x; its m-action is bound to rest, and the m result is rewrapped so
				// the caller gets an EitherT again.
				return new PeitherT(false, m.getSuper_silver_core_Bind().getMember_bind().invoke(originCtx, new Object[] { ((PeitherT) Util.demandIndex(args, 0)).getChild_run(), rest }, null));
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep(), b = new VarTypeRep(), e = new VarTypeRep(), mt = new VarTypeRep();
				return NIO.fn(NIO.type("silver:core:EitherT", e, mt, b), NIO.type("silver:core:EitherT", e, mt, a), NIO.fn(NIO.type("silver:core:EitherT", e, mt, b), a));
			}
		};
	}
}
