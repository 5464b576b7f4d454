/*
 * Lifts an action of monad m into EitherT, with the monad dictionary passed on each call to
 * getMember_lift. invoke binds the given action in m to a function that wraps its value in a right
 * and returns that with m's pure. The bound action becomes the run child of a new eitherT.
 */
package silver.core;

import common.AppTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// instance MonadTrans EitherT<e>: lift(x) runs x in m and yields right of its value
public class Isilver_core_MonadTrans_silver_core_EitherT_a0 {
	public NodeFactory<NEitherT> getMember_lift(final CMonad m) {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				final NodeFactory<Object> right = new NodeFactory<Object>() {
					@Override
					public final Object invoke(final OriginContext oc, final Object[] a, final Object[] n) {
						// The value a[0] goes into the right unforced, and pure comes from m's
						// Applicative superclass, so the result stays an m action.
						return m.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] { new Pright(false, a[0]) }, null);
					}

					@Override
					public final TypeRep getType() {
						return NIO.fn(new VarTypeRep(), new VarTypeRep());
					}
				};
				// args[0], the m action, is passed to bind as it is, so it is not forced until
				// bind needs it.
				return new PeitherT(false, m.getSuper_silver_core_Bind().getMember_bind().invoke(originCtx, new Object[] { args[0], right }, null));
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep(), e = new VarTypeRep(), mt = new VarTypeRep();
				// Because NIO.fn lists the result first, this reads m a to EitherT<e m a>.
				return NIO.fn(NIO.type("silver:core:EitherT", e, mt, a), new AppTypeRep(mt, a));
			}
		};
	}
}
