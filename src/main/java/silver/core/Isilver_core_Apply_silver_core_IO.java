/*
 * ap for IO, built as a state-passing action that runs two actions in order. It runs the function
 * action first, passes that action's resulting state to the argument action, and returns the
 * argument action's final state. The value it yields is a thunk, so the function is applied only
 * when the result is demanded.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

// instance Apply IO: ap(iof, iox) runs iof, then iox, and applies the one value to the other when demanded
public class Isilver_core_Apply_silver_core_IO {
	public NodeFactory<NIO> getMember_ap() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PstateIO(false, new PstateIO.Action() {
					@Override
					public NPair invoke(final OriginContext oc, final Object[] t, final Object[] n) {
						// Runs the function action on the incoming state; its effects happen
						// before the argument's.
						final NPair rf = ((NIO) Util.demandIndex(args, 0)).run(t[0]);
						// Passes on the state that the first run produced; giving it t[0] instead
						// would drop the first action's effects.
						final NPair rx = ((NIO) Util.demandIndex(args, 1)).run(rf.getAnno_silver_core_fst());
						// Neither value is forced here: the outer thunk applies rf's function to a
						// thunk of rx's value only when it is demanded.
						return new Ppair(false, rx.getAnno_silver_core_fst(), new Thunk<Object>(() -> ((NodeFactory<?>) rf.getAnno_silver_core_snd()).invoke(originCtx, new Object[] { new Thunk<Object>(rx::getAnno_silver_core_snd) }, null)));
					}
				});
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep(), b = new VarTypeRep();
				return NIO.fn(NIO.type("silver:core:IO", b), NIO.type("silver:core:IO", NIO.fn(b, a)), NIO.type("silver:core:IO", a));
			}
		};
	}
}
