/*
 * A RunError holding an exit code and a message, both stored lazily and forced the first time they
 * are read. When the build environment step returns one as a left, Main prints msg to standard
 * error and exits with code.
 */
package silver.compiler.driver;

import common.StringCatter;
import common.Util;

// production silver:compiler:driver:runError
public final class PrunError extends NRunError {
	/**
	 * Child positions in constructor order: code first, then msg.
	 */
	public static final int i_code = 0;
	public static final int i_msg = 1;

	/**
	 * Replaced by the forced value the first time getChild_code reads it.
	 */
	private Object child_code;
	private Object child_msg;

	public PrunError(final boolean isUniqueInvocation, final Object c_code, final Object c_msg) {
		super(isUniqueInvocation);
		this.child_code = c_code;
		this.child_msg = c_msg;
	}

	/**
	 * The cast requires the code child to evaluate to an Integer.
	 */
	public final Integer getChild_code() {
		return (Integer) (this.child_code = Util.demand(this.child_code));
	}

	public final StringCatter getChild_msg() {
		return (StringCatter) (this.child_msg = Util.demand(this.child_msg));
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_code: return getChild_code();
		case i_msg: return getChild_msg();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_code: return this.child_code;
		case i_msg: return this.child_msg;
		default: return null;
		}
	}

	@Override public int getNumberOfChildren() { return 2; }
	@Override public String getName() { return "silver:compiler:driver:runError"; }
}
