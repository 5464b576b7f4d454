/*
 * bind for IO, built as a state-passing action. It runs the first action, gives k a thunk of that
 * action's value, and runs the action k returns on the state the first one left. Effects therefore
 * happen in order: first, then next.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// instance Bind IO: bind(io, k) runs io, then the action k gives for its (unevaluated) value
public class Isilver_core_Bind_silver_core_IO implements CBind {
	@Override
	public NodeFactory<NIO> getMember_bind() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PstateIO(false, new PstateIO.Action() {
					@Override
					public NPair invoke(final OriginContext oc, final Object[] t, final Object[] n) {
						// Runs the first action on the incoming state.
						final NPair r = ((NIO) Util.demandIndex(args, 0)).run(t[0]);
						// k receives an unforced thunk of the value, so k can build the next
						// action without evaluating the first result.
						final NIO next = (NIO) ((NodeFactory<?>) Util.demandIndex(args, 1)).invoke(originCtx, new Object[] { new Thunk<Object>(r::getAnno_silver_core_snd) }, null);
						// Continues from the first action's resulting state, so its effects are
						// kept; this call's state and value become the result.
						return next.run(r.getAnno_silver_core_fst());
					}
				});
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep(), b = new VarTypeRep();
				return NIO.fn(NIO.type("silver:core:IO", b), NIO.type("silver:core:IO", a), NIO.fn(NIO.type("silver:core:IO", b), a));
			}
		};
	}
}
