/*
 * Holds one shared instance of each origin-info type; origin records take one as their last
 * argument to tell construction, copying, attribute access and reification apart.
 */
package common;

import silver.core.NOriginInfoType;
import silver.core.PsetAtAccessOIT;
import silver.core.PsetAtConstructionOIT;
import silver.core.PsetAtNewOIT;
import silver.core.PsetFromReificationOIT;

/** The origin-info types: how an origin record came about. */
public final class OriginsUtil {
	/**
	 * The class only holds constants and is not instantiated.
	 */
	private OriginsUtil() {}

	public static final NOriginInfoType SET_AT_CONSTRUCTION_OIT = new PsetAtConstructionOIT();
	public static final NOriginInfoType SET_AT_NEW_OIT = new PsetAtNewOIT();
	public static final NOriginInfoType SET_AT_ACCESS_OIT = new PsetAtAccessOIT();
	public static final NOriginInfoType SET_FROM_REIFICATION_OIT = new PsetFromReificationOIT();
}
