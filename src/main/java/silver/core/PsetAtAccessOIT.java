/*
 * An origin-info kind that carries no data and is told apart only by its name.
 */
package silver.core;

public final class PsetAtAccessOIT extends NOriginInfoType {
	@Override
	public String getName() {
		return "silver:core:setAtAccessOIT";
	}
}
