/*
 * A data-free origin-info kind whose only distinguishing member is its name.
 */
package silver.core;

public final class PsetAtNewOIT extends NOriginInfoType {
	@Override
	public String getName() {
		return "silver:core:setAtNewOIT";
	}
}
