package silver.core;

import common.ConsCell;
import common.Node;
import common.Util;

/**
 * Base of the OriginInfo records that say where a node came from. Every production carries the
 * originNotes annotation.
 */
public abstract class NOriginInfo extends Node {
	private Object anno_silver_core_originNotes;

	protected NOriginInfo(final Object a_silver_core_originNotes) {
		super();
		this.anno_silver_core_originNotes = a_silver_core_originNotes;
	}

	public final ConsCell getAnno_silver_core_originNotes() {
		// The notes are forced on the first call, and the field is overwritten with the list so
		// later calls do not demand again.
		final ConsCell result = (ConsCell) Util.demand(this.anno_silver_core_originNotes);
		this.anno_silver_core_originNotes = result;
		return result;
	}
}
