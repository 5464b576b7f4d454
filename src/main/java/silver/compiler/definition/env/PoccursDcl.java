/*
 * Records that attribute fnat occurs on nonterminal fnnt, declared in grammar sg, with all three
 * held as lazy children. fullName is the nonterminal's name and attrOccurring the attribute's, so
 * PgetAttrOccursOn selects by fnnt and PgetOccursDcl then narrows by fnat. For occursDcl(sg, "A",
 * "x") fullName is "A" and attrOccurring is "x".
 */
package silver.compiler.definition.env;

import common.Lazy;
import common.StringCatter;
import common.Util;

// production silver:compiler:definition:env:occursDcl: attribute fnat occurs on nonterminal fnnt, declared in grammar sg; its fullName is the nonterminal's
public final class PoccursDcl extends NOccursDclInfo {
	/**
	 * Child positions, matching the constructor's argument order: grammar, nonterminal, attribute.
	 */
	public static final int i_sg = 0;
	public static final int i_fnnt = 1;
	public static final int i_fnat = 2;
	public static final Lazy[] synthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];

	private Object child_sg;
	private Object child_fnnt;
	private Object child_fnat;

	public PoccursDcl(final boolean isUniqueInvocation, final Object c_sg, final Object c_fnnt, final Object c_fnat) {
		super(isUniqueInvocation);
		this.child_sg = c_sg;
		this.child_fnnt = c_fnnt;
		this.child_fnat = c_fnat;
	}

	/**
	 * Forces the grammar name and stores it back in the field, so later reads skip evaluation.
	 */
	public final StringCatter getChild_sg() {
		return (StringCatter) (this.child_sg = Util.demand(this.child_sg));
	}

	public final StringCatter getChild_fnnt() {
		return (StringCatter) (this.child_fnnt = Util.demand(this.child_fnnt));
	}

	public final StringCatter getChild_fnat() {
		return (StringCatter) (this.child_fnat = Util.demand(this.child_fnat));
	}

	@Override
	public Object getChild(final int index) {
		// Any index outside 0 to 2 gives null.
		switch (index) {
		case i_sg: return getChild_sg();
		case i_fnnt: return getChild_fnnt();
		case i_fnat: return getChild_fnat();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_sg: return this.child_sg;
		case i_fnnt: return this.child_fnnt;
		case i_fnat: return this.child_fnat;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:definition:env:occursDcl"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// fullName comes from fnnt, not fnat, which is what lets lookups by nonterminal find these
		// occurrences.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(i_fnnt);
		synthesizedAttributes[Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo] = context -> context.childAsIs(i_fnat);
	}
}
