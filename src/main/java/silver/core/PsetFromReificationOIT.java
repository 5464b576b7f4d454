/*
 * An origin-info kind holding no data and identified solely by its name.
 */
package silver.core;

public final class PsetFromReificationOIT extends NOriginInfoType {
	@Override
	public String getName() {
		return "silver:core:setFromReificationOIT";
	}
}
