/*
 * Applicative for IO: pure builds a state-passing action that leaves the state untouched and
 * yields its argument.
 */
package silver.core;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.VarTypeRep;

// instance Applicative IO: pure(x) has no effect and yields x, unevaluated
public class Isilver_core_Applicative_silver_core_IO implements CApplicative {
	@Override
	public NodeFactory<NIO> getMember_pure() {
		return new NodeFactory<NIO>() {
			@Override
			public final NIO invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PstateIO(false, new PstateIO.Action() {
					@Override
					public NPair invoke(final OriginContext oc, final Object[] t, final Object[] n) {
						// The incoming state t[0] is returned unchanged as fst, and args[0] as snd
						// without being demanded, so the action has no effect on the state.
						return new Ppair(false, t[0], args[0]);
					}
				});
			}

			@Override
			public final TypeRep getType() {
				final TypeRep a = new VarTypeRep();
				return NIO.fn(NIO.type("silver:core:IO", a), a);
			}
		};
	}
}
