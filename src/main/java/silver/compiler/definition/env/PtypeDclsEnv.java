package silver.compiler.definition.env;

import common.ConsCell;
import common.Lazy;
import common.Util;

// production silver:compiler:definition:env:typeDclsEnv: the environment of these type and instance declarations, each list in declaration order
public final class PtypeDclsEnv extends NEnv {
	public static final int i_types = 0;
	public static final int i_insts = 1;
	public static final Lazy[] synthesizedAttributes = new Lazy[NEnv.num_syn_attrs];

	private Object child_types;
	private Object child_insts;

	public PtypeDclsEnv(final boolean isUniqueInvocation, final Object c_types, final Object c_insts) {
		super(isUniqueInvocation);
		this.child_types = c_types;
		this.child_insts = c_insts;
	}

	public final ConsCell getChild_types() {
		return (ConsCell) (this.child_types = Util.demand(this.child_types));
	}

	public final ConsCell getChild_insts() {
		return (ConsCell) (this.child_insts = Util.demand(this.child_insts));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_types: return getChild_types();
		case i_insts: return getChild_insts();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_types: return this.child_types;
		case i_insts: return this.child_insts;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:definition:env:typeDclsEnv"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_typeDcls__ON__silver_compiler_definition_env_Env] = context -> context.childAsIs(i_types);
		synthesizedAttributes[Init.silver_compiler_definition_env_instDcls__ON__silver_compiler_definition_env_Env] = context -> context.childAsIs(i_insts);
	}
}
