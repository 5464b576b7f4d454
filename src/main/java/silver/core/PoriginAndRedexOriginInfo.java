/*
 * An origin record holding an origin, a redex, the redex's notes, a newly-constructed flag and an
 * origin-info kind. The originNotes go to NOriginInfo. Each child is stored as given and is forced
 * by its typed getter on first read, which then keeps the forced value. PgetParsedOriginLocation
 * reads getChild_origin to step from this record to the record of the origin node.
 */
package silver.core;

import common.ConsCell;
import common.Util;

// top::OriginInfo ::= origin::a redex::b redexNotes::[OriginNote] newlyConstructed::Boolean, with originNotes and the origin-info type
public final class PoriginAndRedexOriginInfo extends NOriginInfo {
	private Object child_origin;
	private Object child_redex;
	private Object child_redexNotes;
	private Object child_newlyConstructed;
	private Object child_typ;

	public PoriginAndRedexOriginInfo(final Object c_origin, final Object c_redex, final Object c_redexNotes, final Object c_newlyConstructed, final Object a_silver_core_originNotes, final Object c_typ) {
		// The originNotes are handed to the superclass constructor; unlike the productions, this
		// constructor takes no isUniqueInvocation flag.
		super(a_silver_core_originNotes);
		this.child_origin = c_origin;
		this.child_redex = c_redex;
		this.child_redexNotes = c_redexNotes;
		this.child_newlyConstructed = c_newlyConstructed;
		this.child_typ = c_typ;
	}

	public final Object getChild_origin() {
		// The origin may be of any type a, so it is returned as Object; the forced value is cached
		// in the field.
		return this.child_origin = Util.demand(this.child_origin);
	}

	public final Object getChild_redex() {
		return this.child_redex = Util.demand(this.child_redex);
	}

	public final ConsCell getChild_redexNotes() {
		return (ConsCell) (this.child_redexNotes = Util.demand(this.child_redexNotes));
	}

	public final Boolean getChild_newlyConstructed() {
		return (Boolean) (this.child_newlyConstructed = Util.demand(this.child_newlyConstructed));
	}

	public final NOriginInfoType getChild_typ() {
		return (NOriginInfoType) (this.child_typ = Util.demand(this.child_typ));
	}

	@Override
	public Object getChild(final int index) {
		// Indices 0 to 4 follow the order of the typed getters and include typ, which matches the
		// count of 5. Any other index gives null.
		switch (index) {
		case 0: return getChild_origin();
		case 1: return getChild_redex();
		case 2: return getChild_redexNotes();
		case 3: return getChild_newlyConstructed();
		case 4: return getChild_typ();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Uses the same index mapping as getChild but returns the fields as stored, which may be
		// unforced.
		switch (index) {
		case 0: return this.child_origin;
		case 1: return this.child_redex;
		case 2: return this.child_redexNotes;
		case 3: return this.child_newlyConstructed;
		case 4: return this.child_typ;
		default: return null;
		}
	}

	@Override
	public int getNumberOfChildren() {
		return 5;
	}

	@Override
	public String getName() {
		return "silver:core:originAndRedexOriginInfo";
	}
}
