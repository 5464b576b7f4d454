package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;
import common.exceptions.SilverError;

/**
 * instance MonadFix IO: mfix(f) runs the action f gives for the lazy value of that same action.
 * The value may be used in anything built lazily, but not demanded before the action has run.
 */
public class Isilver_core_MonadFix_silver_core_IO {
	public NodeFactory<NIO> getMember_mfix() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PstateIO(false, new PstateIO.Action() {
					@Override
					public NPair invoke(final OriginContext oc, final Object[] t, final Object[] n) {
						// This is a one-slot array because the lambda may capture only effectively
						// final locals, yet must see the result set later.
						final NPair[] result = new NPair[1];
						final Thunk<Object> knot = new Thunk<Object>(() -> {
							// Demanding the value before run has returned finds null and fails
							// with this error instead of looping.
							if (result[0] == null)
								throw new SilverError("mfix: the value was demanded before its action had run");
							return result[0].getAnno_silver_core_snd();
						});
						// f gets the unforced knot. It must build its action without demanding the
						// value.
						final NIO io = (NIO) ((NodeFactory<?>) Util.demandIndex(args, 0)).invoke(originCtx, new Object[] { knot }, null);
						// The result is stored only after run returns, which is the point from
						// which the knot can be demanded.
						return result[0] = io.run(t[0]);
					}
				});
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep();
				return NIO.fn(NIO.type("silver:core:IO", a), NIO.fn(NIO.type("silver:core:IO", a), a));
			}
		};
	}
}
