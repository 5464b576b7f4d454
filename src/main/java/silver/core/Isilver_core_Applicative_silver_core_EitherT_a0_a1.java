/*
 * Applicative for EitherT over an inner monad m. pure wraps its argument in right, lifts that into
 * m with m's own pure, and wraps the resulting m-action in eitherT. For example, pure(5) over IO
 * is an eitherT around an IO action that yields right(5).
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// instance Applicative EitherT<e m>: pure(x) is right(x) in m
public class Isilver_core_Applicative_silver_core_EitherT_a0_a1 implements CApplicative {
	/**
	 * The inner monad's dictionary; only its Applicative part is used here.
	 */
	private final CMonad m;

	public Isilver_core_Applicative_silver_core_EitherT_a0_a1(final CMonad m) {
		this.m = m;
	}

	@Override
	public NodeFactory<NEitherT> getMember_pure() {
		return new NodeFactory<NEitherT>() {
			@Override
			public final NEitherT invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// args[0] goes into right as it is, without being demanded, so pure never
				// evaluates its argument.
				return new PeitherT(false, m.getSuper_silver_core_Applicative().getMember_pure().invoke(originCtx, new Object[] { new Pright(false, args[0]) }, null));
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep();
				// getType reports pure's polymorphic type, using fresh type variables for the
				// error type, the monad and the value.
				return NIO.fn(NIO.type("silver:core:EitherT", new VarTypeRep(), new VarTypeRep(), a), a);
			}
		};
	}
}
