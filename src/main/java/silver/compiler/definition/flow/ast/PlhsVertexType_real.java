/*
 * Leaf vertex for the left-hand side of a production, with no children. getChild and getChildLazy
 * give null for every index, and getNumberOfChildren is 0.
 */
package silver.compiler.definition.flow.ast;

// production silver:compiler:definition:flow:ast:lhsVertexType_real: the left-hand side
public final class PlhsVertexType_real extends NVertexType {
	public PlhsVertexType_real(final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:compiler:definition:flow:ast:lhsVertexType_real"; }
}
