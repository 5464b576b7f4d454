/*
 * declaredName is the grammarName child as given. dirtyGrammars searches the compiledGrammars list
 * received from the parent for interface RootSpecs whose mentioned grammars include grammarName,
 * and returns their declaredNames in list order. No equation here uses the roots and parseErrors
 * children; PmentionedGrammars reads roots for a grammar of this kind.
 */
package silver.compiler.driver.util;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.Util;

/**
 * production silver:compiler:driver:util:grammarRootSpec: the grammar grammarName compiled from its
 * source files: the Roots of those that parsed, and the errors of those that did not. The grammars
 * of the build read from interface files that import it are dirty because of it.
 */
public final class PgrammarRootSpec extends NRootSpec {
	public static final int i_grammarName = 0;
	public static final int i_roots = 1;
	public static final int i_parseErrors = 2;
	/**
	 * Only declaredName and dirtyGrammars are set; the other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRootSpec.num_syn_attrs];

	private Object child_grammarName;
	private Object child_roots;
	private Object child_parseErrors;

	public PgrammarRootSpec(final boolean isUniqueInvocation, final Object c_grammarName, final Object c_roots, final Object c_parseErrors) {
		super(isUniqueInvocation);
		this.child_grammarName = c_grammarName;
		this.child_roots = c_roots;
		this.child_parseErrors = c_parseErrors;
	}

	public final StringCatter getChild_grammarName() {
		return (StringCatter) (this.child_grammarName = Util.demand(this.child_grammarName));
	}

	public final ConsCell getChild_roots() {
		return (ConsCell) (this.child_roots = Util.demand(this.child_roots));
	}

	public final ConsCell getChild_parseErrors() {
		return (ConsCell) (this.child_parseErrors = Util.demand(this.child_parseErrors));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_grammarName: return getChild_grammarName();
		case i_roots: return getChild_roots();
		case i_parseErrors: return getChild_parseErrors();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_grammarName: return this.child_grammarName;
		case i_roots: return this.child_roots;
		case i_parseErrors: return this.child_parseErrors;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:driver:util:grammarRootSpec"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = context -> context.childAsIs(i_grammarName);
		// compiledGrammars must be a list of decorated RootSpecs; when it is empty, no grammar is
		// dirty.
		synthesizedAttributes[Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec] = context -> importers((ConsCell) context.inherited(Init.silver_compiler_driver_util_compiledGrammars__ON__silver_compiler_driver_util_RootSpec), context.childAsIs(i_grammarName));
	}

	// The names of the RootSpecs of l read from interface files that import name.
	private static ConsCell importers(final ConsCell l, final Object name) {
		// For example, l = [interface X importing [A, B], source Y, interface Z importing [C]]
		// with name A gives [X]; Y is skipped because only interface RootSpecs are checked.
		if (l.nil())
			return ConsCell.nil;
		final DecoratedNode r = (DecoratedNode) l.head();
		// The return leaves the scan at the first matching import, so an interface that lists name
		// twice still appears once.
		if (r.getNode() instanceof PinterfaceRootSpec)
			for (ConsCell i = PmentionedGrammars.invoke(r.originCtx, r); !i.nil(); i = i.tail())
				if (i.head().equals(name))
					return new ConsCell(r.synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), importers(l.tail(), name));
		// Reached when the head is not an interface RootSpec or none of its imports equal name.
		return importers(l.tail(), name);
	}
}
