/*
 * Stands for a grammar known only from its interface file: the node carries its name and imports
 * list, and its one equation sets declaredName to the grammarName child. The imports list is read
 * from outside, by PmentionedGrammars and, through it, by PgrammarRootSpec.importers when deciding
 * which interface grammars a source grammar makes dirty.
 */
package silver.compiler.driver.util;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import common.Util;

/**
 * production silver:compiler:driver:util:interfaceRootSpec: the grammar grammarName read from its
 * interface file, which lists the grammars it imports.
 */
public final class PinterfaceRootSpec extends NRootSpec {
	public static final int i_grammarName = 0;
	public static final int i_imports = 1;
	/**
	 * Unlike PgrammarRootSpec, no dirtyGrammars equation is set, so that slot stays null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRootSpec.num_syn_attrs];

	private Object child_grammarName;
	private Object child_imports;

	public PinterfaceRootSpec(final boolean isUniqueInvocation, final Object c_grammarName, final Object c_imports) {
		super(isUniqueInvocation);
		this.child_grammarName = c_grammarName;
		this.child_imports = c_imports;
	}

	public final StringCatter getChild_grammarName() {
		return (StringCatter) (this.child_grammarName = Util.demand(this.child_grammarName));
	}

	/**
	 * Forces and stores imports; PmentionedGrammars returns this very list as its result.
	 */
	public final ConsCell getChild_imports() {
		return (ConsCell) (this.child_imports = Util.demand(this.child_imports));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_grammarName: return getChild_grammarName();
		case i_imports: return getChild_imports();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_grammarName: return this.child_grammarName;
		case i_imports: return this.child_imports;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:driver:util:interfaceRootSpec"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(i_grammarName);
	}
}
