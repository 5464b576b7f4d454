/*
 * Keeps five declaration lists as the children of one environment node and returns each one
 * unchanged as the matching Env attribute. The PgetValueDcl, PgetAttrDcl, PgetTypeDcl,
 * PgetInstanceDcl and PgetAttrOccursOn lookups filter these lists. Children may arrive
 * unevaluated; each typed getter forces its child with Util.demand and stores the result back in
 * the field. The attribute table is static and shared by every instance, so its slots stay null
 * until initProductionAttributeDefinitions has run.
 */
package silver.compiler.definition.env;

import common.ConsCell;
import common.Lazy;
import common.Util;

// production silver:compiler:definition:env:dclsEnv: the environment of these value, attribute, occurs, type and instance declarations, each list in declaration order
public final class PdclsEnv extends NEnv {
	/**
	 * Child positions, matching the constructor's argument order; getChild, getChildLazy and the
	 * attribute definitions all index by them.
	 */
	public static final int i_values = 0;
	public static final int i_attrs = 1;
	public static final int i_occurs = 2;
	public static final int i_types = 3;
	public static final int i_insts = 4;
	public static final Lazy[] synthesizedAttributes = new Lazy[NEnv.num_syn_attrs];

	private Object child_values;
	private Object child_attrs;
	private Object child_occurs;
	private Object child_types;
	private Object child_insts;

	public PdclsEnv(final boolean isUniqueInvocation, final Object c_values, final Object c_attrs, final Object c_occurs, final Object c_types, final Object c_insts) {
		super(isUniqueInvocation);
		this.child_values = c_values;
		this.child_attrs = c_attrs;
		this.child_occurs = c_occurs;
		this.child_types = c_types;
		this.child_insts = c_insts;
	}

	/**
	 * Forces the values child and writes the result back, so later reads find the forced list; a
	 * child that is not a ConsCell fails the cast.
	 */
	public final ConsCell getChild_values() {
		return (ConsCell) (this.child_values = Util.demand(this.child_values));
	}

	public final ConsCell getChild_attrs() {
		return (ConsCell) (this.child_attrs = Util.demand(this.child_attrs));
	}

	public final ConsCell getChild_occurs() {
		return (ConsCell) (this.child_occurs = Util.demand(this.child_occurs));
	}

	public final ConsCell getChild_types() {
		return (ConsCell) (this.child_types = Util.demand(this.child_types));
	}

	public final ConsCell getChild_insts() {
		return (ConsCell) (this.child_insts = Util.demand(this.child_insts));
	}

	@Override
	public Object getChild(final int index) {
		// An index outside 0 to 4 gives null rather than an exception.
		switch (index) {
		case i_values: return getChild_values();
		case i_attrs: return getChild_attrs();
		case i_occurs: return getChild_occurs();
		case i_types: return getChild_types();
		case i_insts: return getChild_insts();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the field as stored, forced or not, so a child can be passed on without being
		// evaluated.
		switch (index) {
		case i_values: return this.child_values;
		case i_attrs: return this.child_attrs;
		case i_occurs: return this.child_occurs;
		case i_types: return this.child_types;
		case i_insts: return this.child_insts;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 5; }
	@Override public String getName() { return "silver:compiler:definition:env:dclsEnv"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// Each attribute returns its child as is, so valueDcls is exactly the values list given to
		// the constructor.
		synthesizedAttributes[Init.silver_compiler_definition_env_valueDcls__ON__silver_compiler_definition_env_Env] = context -> context.childAsIs(i_values);
		synthesizedAttributes[Init.silver_compiler_definition_env_attrDcls__ON__silver_compiler_definition_env_Env] = context -> context.childAsIs(i_attrs);
		synthesizedAttributes[Init.silver_compiler_definition_env_occursDcls__ON__silver_compiler_definition_env_Env] = context -> context.childAsIs(i_occurs);
		synthesizedAttributes[Init.silver_compiler_definition_env_typeDcls__ON__silver_compiler_definition_env_Env] = context -> context.childAsIs(i_types);
		synthesizedAttributes[Init.silver_compiler_definition_env_instDcls__ON__silver_compiler_definition_env_Env] = context -> context.childAsIs(i_insts);
	}
}
