/*
 * An origin record for a parsed node, holding one source location and passing its originNotes to
 * NOriginInfo. The chain built in PgetParsedOriginLocation finds no origin link in this kind of
 * record, so the chain ends here.
 */
package silver.core;

import common.Util;

// top::OriginInfo ::= source::Location, with originNotes: a node built by the parser at source
public final class PparsedOriginInfo extends NOriginInfo {
	private Object child_source;

	public PparsedOriginInfo(final Object c_source, final Object a_silver_core_originNotes) {
		super(a_silver_core_originNotes);
		this.child_source = c_source;
	}

	public final NLocation getChild_source() {
		// Forces the location on first read, caches it in the field and casts it to NLocation.
		return (NLocation) (this.child_source = Util.demand(this.child_source));
	}

	@Override public Object getChild(final int index) { return index == 0 ? getChild_source() : null; }
	@Override public Object getChildLazy(final int index) { return index == 0 ? this.child_source : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:core:parsedOriginInfo"; }
}
