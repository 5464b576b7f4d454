package silver.compiler.modification.list;

import silver.compiler.definition.type.NType;
import silver.core.NOriginInfo;

/**
 * Production "top::Type ::=": the list type constructor [], applied to its element type by appType.
 */
public final class PlistCtrType extends NType {
	public PlistCtrType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(origin, isUniqueInvocation);
	}
	/**
	 * With no children, both child getters return null for any index.
	 */
	@Override
	public Object getChild(final int index) { return null; }
	@Override
	public Object getChildLazy(final int index) { return null; }
	/**
	 * Always 0, because the element type is not a child of this node.
	 */
	@Override
	public final int getNumberOfChildren() { return 0; }
	@Override
	public String getName() { return "silver:compiler:modification:list:listCtrType"; }
}
