/*
 * Maps over IO by building a new stateIO action. When run on a token, that action runs the
 * original action and pairs the token it returns with a thunk of f applied to the original value.
 * Neither f nor the original value is forced when the action runs.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// instance Functor IO: map(f, io) runs io and applies f to its value when that is demanded
public class Isilver_core_Functor_silver_core_IO implements CFunctor {
	@Override
	public NodeFactory<NIO> getMember_map() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PstateIO(false, new PstateIO.Action() {
					@Override
					public NPair invoke(final OriginContext oc, final Object[] t, final Object[] n) {
						// args[1] is forced only when the new action runs, and the incoming token
						// is threaded through it so effects stay in order.
						final NPair r = ((NIO) Util.demandIndex(args, 1)).run(t[0]);
						// fst passes the next token on unchanged; snd stays a thunk, and f
						// receives the original value as a further thunk.
						return new Ppair(false, r.getAnno_silver_core_fst(), new Thunk<Object>(() -> ((NodeFactory<?>) Util.demandIndex(args, 0)).invoke(originCtx, new Object[] { new Thunk<Object>(r::getAnno_silver_core_snd) }, null)));
					}
				});
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep(), b = new VarTypeRep();
				return NIO.fn(NIO.type("silver:core:IO", b), NIO.fn(b, a), NIO.type("silver:core:IO", a));
			}
		};
	}
}
