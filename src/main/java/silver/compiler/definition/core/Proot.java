/*
 * Root node that holds a grammar name and an import list in named fields rather than in a child
 * array.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.StringCatter;
import common.Util;

// production silver:compiler:definition:core:root: a file of the grammar grammarName that imports the grammars in imports
public final class Proot extends NRoot {
	/**
	 * These indexes are what getChild and getChildLazy switch on.
	 */
	public static final int i_grammarName = 0;
	public static final int i_imports = 1;

	private Object child_grammarName;
	private Object child_imports;

	public Proot(final boolean isUniqueInvocation, final Object c_grammarName, final Object c_imports) {
		super(isUniqueInvocation);
		this.child_grammarName = c_grammarName;
		this.child_imports = c_imports;
	}

	public final StringCatter getChild_grammarName() {
		// Writes the demanded value back into the field, so later calls, and getChildLazy, see
		// that value instead of the original object.
		return (StringCatter) (this.child_grammarName = Util.demand(this.child_grammarName));
	}

	public final ConsCell getChild_imports() {
		return (ConsCell) (this.child_imports = Util.demand(this.child_imports));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_grammarName: return getChild_grammarName();
		case i_imports: return getChild_imports();
		// An out-of-range index gives null here instead of reaching an array access.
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
	@Override public String getName() { return "silver:compiler:definition:core:root"; }
}
