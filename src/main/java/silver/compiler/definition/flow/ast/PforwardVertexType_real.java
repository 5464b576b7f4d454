/*
 * Leaf vertex for the forward of a production. It has no children, so getChild and getChildLazy
 * return null for any index and the node carries only its name.
 */
package silver.compiler.definition.flow.ast;

// production silver:compiler:definition:flow:ast:forwardVertexType_real: the forward
public final class PforwardVertexType_real extends NVertexType {
	public PforwardVertexType_real(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:forwardVertexType_real"; }
}
