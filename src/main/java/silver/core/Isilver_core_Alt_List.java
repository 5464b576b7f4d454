package silver.core;

import common.NodeFactory;

// instance Alt []: alt appends two lists, the list append of Plus []
public class Isilver_core_Alt_List implements CAlt {
	@Override
	public NodeFactory<?> getMember_alt() {
		// Defers to the alt of Plus [], so both instances share one append definition.
		return new Isilver_core_Plus_List().getMember_alt();
	}
}
