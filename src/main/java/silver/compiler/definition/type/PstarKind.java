/*
 * The kind * as a leaf Kind node. It takes an origin but has no children, so getChild and
 * getChildLazy yield null for any index and getNumberOfChildren is always 0.
 */
package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/**
 * Production "top::Kind ::=": the kind * of a type that takes no arguments.
 */
public final class PstarKind extends NKind {
	public PstarKind(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	@Override
	public Object getChild(final int index) { return null; }
	@Override
	public Object getChildLazy(final int index) { return null; }
	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public String getName() { return "silver:compiler:definition:type:starKind"; }
}
