/*
 * Holds the three build settings as children that may arrive unevaluated. Each typed getter forces
 * its child with Util.demand and writes the result back into the field, so later reads see the
 * forced value. getChild goes through those getters, while getChildLazy hands out whatever the
 * field holds at that moment, forced or not. No attribute table is defined for this production.
 */
package silver.compiler.driver.util;

import common.ConsCell;
import common.StringCatter;
import common.Util;

// production silver:compiler:driver:util:buildEnv: the home and generated-files directories, and the directories searched for grammars, in order
public final class PbuildEnv extends NBuildEnv {
	/**
	 * Child positions used by getChild and getChildLazy; they follow the constructor's argument
	 * order.
	 */
	public static final int i_silverHome = 0;
	public static final int i_silverGen = 1;
	public static final int i_grammarPath = 2;

	private Object child_silverHome;
	private Object child_silverGen;
	private Object child_grammarPath;

	public PbuildEnv(final boolean isUniqueInvocation, final Object c_silverHome, final Object c_silverGen, final Object c_grammarPath) {
		super(isUniqueInvocation);
		this.child_silverHome = c_silverHome;
		this.child_silverGen = c_silverGen;
		this.child_grammarPath = c_grammarPath;
	}

	public final StringCatter getChild_silverHome() {
		return (StringCatter) (this.child_silverHome = Util.demand(this.child_silverHome));
	}

	public final StringCatter getChild_silverGen() {
		return (StringCatter) (this.child_silverGen = Util.demand(this.child_silverGen));
	}

	public final ConsCell getChild_grammarPath() {
		return (ConsCell) (this.child_grammarPath = Util.demand(this.child_grammarPath));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_silverHome: return getChild_silverHome();
		case i_silverGen: return getChild_silverGen();
		case i_grammarPath: return getChild_grammarPath();
		// An index outside 0 to 2 gives null rather than an exception.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_silverHome: return this.child_silverHome;
		case i_silverGen: return this.child_silverGen;
		case i_grammarPath: return this.child_grammarPath;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 3; }
	@Override public String getName() { return "silver:compiler:driver:util:buildEnv"; }
}
