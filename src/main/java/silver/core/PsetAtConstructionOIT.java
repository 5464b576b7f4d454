/*
 * An origin-info kind with no fields, distinguished from the others only by its name.
 */
package silver.core;

public final class PsetAtConstructionOIT extends NOriginInfoType {
	@Override
	public String getName() {
		return "silver:core:setAtConstructionOIT";
	}
}
