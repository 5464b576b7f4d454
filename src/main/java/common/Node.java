package common;

import common.exceptions.SilverInternalError;

import silver.core.NOriginInfo;
import silver.core.PdbgNote;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * An undecorated tree node: a production applied to its children (which may be thunks). The
 * defaults below fit a production without locals, forward, annotations or decoration sites, so a
 * production overrides only what it has.
 */
public abstract class Node implements Decorable {
	public final NOriginInfo origin;
	protected final boolean isUniqueInvocation;

	protected Node() {
		this(null, false);
	}

	protected Node(final NOriginInfo origin, final boolean isUniqueInvocation) {
		this.origin = origin;
		this.isUniqueInvocation = isUniqueInvocation;
	}

	public abstract String getName();
	public abstract int getNumberOfChildren();
	public abstract Object getChild(int index);
	public abstract Object getChildLazy(int index);

	/**
	 * By default a child is decorable exactly when it is a Node.
	 */
	public boolean isChildDecorable(final int index) { return getChild(index) instanceof Node; }
	public Lazy getChildDecSite(final int index) { return null; }
	public Lazy[] getChildInheritedAttributes(final int index) { return null; }
	public Lazy getSynthesized(final int index) { return null; }

	public int getNumberOfLocalAttrs() { return 0; }
	public String getNameOfLocalAttr(final int index) { return "local #" + index; }
	public Lazy getLocal(final int key) { return null; }
	public boolean isLocalDecorable(final int key) { return false; }
	public Lazy getLocalDecSite(final int key) { return null; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return null; }
	public boolean getLocalIsForward(final int key) { return false; }

	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		// Reached only when a production reports hasForward() true without overriding this.
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return null; }
	/**
	 * By default undecorating gives back this same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	public TypeRep getType() { throw new SilverInternalError(getName() + " has no type"); }
	public RTTIManager.Prodleton<?> getProdleton() { throw new SilverInternalError(getName() + " cannot be reified"); }

	public String[] getAnnoNames() { return new String[0]; }
	public Object getAnno(final String name) { throw new SilverInternalError("Invalid annotation " + name); }

	public int getNumberOfSynAttrs() { return 0; }
	public Lazy getDefaultSynthesized(final int index) { return null; }
	public String getNameOfSynAttr(final int index) { return "attribute #" + index; }

	/** Copies that record a new origin; a node that keeps no origin of its own is its own copy. */
	public Node duplicate(final Node redex, final ConsCell notes) { return this; }
	public Node updateOriginInfo(final NOriginInfo oi) { return this; }
	/** A copy of a forward whose origin records the forwarding node and the note of where the forward is written. */
	public Node duplicateForForwarding(final Node forwardParent, final String note) {
		// The origin names forwardParent, marks the copy as newly constructed and holds one note
		// with the given text.
		return updateOriginInfo(new PoriginOriginInfo(forwardParent, Boolean.TRUE, new ConsCell(new PdbgNote(false, new StringCatter(note)), ConsCell.nil), OriginsUtil.SET_AT_CONSTRUCTION_OIT));
	}
	/** The origin of a copy that duplicate makes: this node, and the redex when there is one. */
	protected final NOriginInfo duplicateOrigin(final Node redex, final ConsCell notes) {
		// Without a redex, only this node is recorded. With one, both are recorded, and the same
		// notes serve for each.
		return redex == null ? new PoriginOriginInfo(this, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT)
			: new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.TRUE, notes, OriginsUtil.SET_AT_NEW_OIT);
	}

	@Override
	public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inhs) {
		// There is no forward parent, so an inherited attribute found neither in inhs nor at a
		// site is an error.
		return new DecoratedNode(this, parent, inhs, null);
	}
}
