/*
 * Each cell passes the compiledGrammars it receives from its parent, unchanged, to its RootSpec
 * head and its Grammars tail, so every RootSpec down the list sees the same list. The equations
 * sit in static tables that all cells share. The factory creates a cell from an argument array and
 * reports its type to the runtime.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;

// production silver:compiler:driver:util:consGrammars: grammarList is h decorated here, then t's; both built lazily
public final class PconsGrammars extends NGrammars {
	public static final int i_h = 0;
	public static final int i_t = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NGrammars.num_syn_attrs];
	/**
	 * Index 0 is sized for RootSpec's inherited attributes and index 1 for Grammars', matching i_h
	 * and i_t.
	 */
	public static final Lazy[][] childInheritedAttributes = { new Lazy[NRootSpec.num_inh_attrs], new Lazy[NGrammars.num_inh_attrs] };

	private Object child_h;
	private Object child_t;

	public PconsGrammars(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public final NRootSpec getChild_h() {
		return (NRootSpec) (this.child_h = Util.demand(this.child_h));
	}

	public final NGrammars getChild_t() {
		return (NGrammars) (this.child_t = Util.demand(this.child_t));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h: return getChild_h();
		case i_t: return getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h: return this.child_h;
		case i_t: return this.child_t;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:driver:util:consGrammars"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// No equation here reads compiledGrammars, so a parent can derive compiledGrammars from
		// this list without a cycle; for example cons(A, cons(B, nil)) gives [A, B], each
		// decorated by its own cell.
		synthesizedAttributes[Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars] = context -> new ConsCell(context.childDecoratedLazy(i_h),
				context.childDecoratedSynthesizedLazy(i_t, Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Grammars));
		// The head gets the Grammars-level value received from above, carried over to RootSpec's
		// attribute of the same name.
		childInheritedAttributes[i_h][Init.silver_compiler_driver_util_compiledGrammars__ON__silver_compiler_driver_util_RootSpec] = context -> context.inherited(Init.silver_compiler_driver_util_compiledGrammars__ON__silver_compiler_driver_util_Grammars);
		childInheritedAttributes[i_t][Init.silver_compiler_driver_util_compiledGrammars__ON__silver_compiler_driver_util_Grammars] = context -> context.inherited(Init.silver_compiler_driver_util_compiledGrammars__ON__silver_compiler_driver_util_Grammars);
	}

	public static final NodeFactory<NGrammars> factory = new NodeFactory<NGrammars>() {
		@Override
		public final NGrammars invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] becomes the head and args[1] the tail, both stored unevaluated; the node is
			// built with isUniqueInvocation false.
			return new PconsGrammars(false, args[0], args[1]);
		}

		// (Grammars ::= RootSpec Grammars)
		@Override
		public final TypeRep getType() {
			// The function constructor is applied in turn to RootSpec, Grammars and the Grammars
			// result, giving the signature in the comment above.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:driver:util:RootSpec")), new BaseTypeRep("silver:compiler:driver:util:Grammars")), new BaseTypeRep("silver:compiler:driver:util:Grammars"));
		}
	};
}
