/*
 * Keeps each attribute value in a map per kind, keyed by index, and computes it at most once
 * through cached. Synthesized attributes come from the production's equation, then the forward,
 * then the default. Inherited attributes come from the parent's equations, then the decoration
 * site's, then the forwarding node. The *Lazy methods wrap these lookups in thunks so that nothing
 * is computed until it is forced.
 */
package common;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

/**
 * A node in its context: attributes are computed on demand and kept once per decorated node. An
 * attribute demanded while it is being computed is a cycle, reported as an error.
 */
public class DecoratedNode {
	/**
	 * This is a private object distinct from every result, including null, so an entry being
	 * computed is told apart from a finished one.
	 */
	private static final Object IN_PROGRESS = new Object();

	public final OriginContext originCtx;
	private final Node self;
	private final DecoratedNode parent;
	private final Lazy[] inhs;
	// The node whose inherited attributes a forward (or forward-production local) takes over.
	private final DecoratedNode forwardParent;
	// Equations from the decoration site where a node made by createDecoratedChild is decorated.
	private DecoratedNode siteParent;
	private Lazy[] siteInhs;

	/**
	 * Separate maps are needed because index spaces overlap: synthesized #0 and local #0 are
	 * different values.
	 */
	private final Map<Integer, Object> synCache = new HashMap<>(), inhCache = new HashMap<>(),
			localCache = new HashMap<>(), localDecCache = new HashMap<>(), childDecCache = new HashMap<>();
	/**
	 * Key 0 holds the forward and key 1 the undecoration.
	 */
	private final Map<Integer, Object> forwardCache = new HashMap<>();

	protected DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent, final OriginContext originCtx) {
		this.self = self;
		this.parent = parent;
		this.inhs = inhs;
		this.forwardParent = forwardParent;
		this.originCtx = originCtx;
	}

	DecoratedNode(final Node self, final DecoratedNode parent, final Lazy[] inhs, final DecoratedNode forwardParent) {
		this(self, parent, inhs, forwardParent, new OriginContext(self, null));
	}

	public Node getNode() {
		return self;
	}

	private Object cached(final Map<Integer, Object> cache, final int key, final String what, final Supplier<Object> compute) {
		final Object v = cache.get(key);
		if (v == IN_PROGRESS)
			throw new SilverError("Cycle: " + what + " #" + key + " of " + self.getName() + " depends on itself");
		// containsKey is checked because a null result is stored and still counts as computed.
		if (v != null || cache.containsKey(key))
			return v;
		cache.put(key, IN_PROGRESS);
		try {
			final Object result = compute.get();
			cache.put(key, result);
			return result;
		} catch (final RuntimeException | Error e) {
			// Dropping the marker after a failure lets a later demand recompute instead of
			// reporting a false cycle.
			cache.remove(key);
			throw e;
		}
	}

	public Object synthesized(final int attrIndex) {
		return cached(synCache, attrIndex, "synthesized attribute", () -> {
			final Lazy eq = self.getSynthesized(attrIndex);
			if (eq != null)
				return eq.eval(this);
			if (self.hasForward())
				return forward().synthesized(attrIndex);
			final Lazy dflt = self.getDefaultSynthesized(attrIndex);
			if (dflt != null)
				return dflt.eval(this);
			throw new SilverError("No equation for " + self.getNameOfSynAttr(attrIndex) + " in " + self.getName());
		});
	}

	public Object inherited(final int attrIndex) {
		return cached(inhCache, attrIndex, "inherited attribute", () -> {
			// Equations are evaluated in the parent's context, since they belong to the parent's
			// production.
			if (inhs != null && attrIndex < inhs.length && inhs[attrIndex] != null)
				return inhs[attrIndex].eval(parent);
			if (siteInhs != null && attrIndex < siteInhs.length && siteInhs[attrIndex] != null)
				return siteInhs[attrIndex].eval(siteParent);
			// A forward or forward local takes any inherited attribute it was not given from the
			// node that forwards to it.
			if (forwardParent != null)
				return forwardParent.inherited(attrIndex);
			throw new SilverError("Inherited attribute #" + attrIndex + " of " + self.getName() + " was not supplied");
		});
	}

	public DecoratedNode forward() {
		return (DecoratedNode) cached(forwardCache, 0, "forward", () -> {
			if (!self.hasForward())
				throw new SilverInternalError(self.getName() + " does not forward");
			// The new node is both parent and forwardParent of the forward, so inherited
			// attributes the forward lacks fall back to this node.
			return new DecoratedNode(self.evalForward(this), this, self.getForwardInheritedAttributes(), this);
		});
	}

	public Node undecorate() {
		return (Node) cached(forwardCache, 1, "undecoration", () -> self.evalUndecorate(this));
	}

	public Object localAsIs(final int localIndex) {
		return cached(localCache, localIndex, "local", () -> {
			final Lazy eq = self.getLocal(localIndex);
			if (eq == null)
				throw new SilverError("No equation for local " + self.getNameOfLocalAttr(localIndex) + " in " + self.getName());
			return eq.eval(this);
		});
	}

	public DecoratedNode localDecorated(final int localIndex) {
		return (DecoratedNode) cached(localDecCache, localIndex, "decorated local", () -> {
			final Lazy site = self.getLocalDecSite(localIndex);
			if (site != null)
				return site.eval(this);
			final Node local = (Node) localAsIs(localIndex);
			final Lazy[] localInhs = self.getLocalInheritedAttributes(localIndex);
			// A forward local falls back to this node's inherited attributes, like the forward
			// itself.
			if (self.getLocalIsForward(localIndex))
				return new DecoratedNode(local, this, localInhs, this);
			return local.decorate(this, localInhs);
		});
	}

	public DecoratedNode childDecorated(final int childIndex) {
		return (DecoratedNode) cached(childDecCache, childIndex, "decorated child", () -> {
			final Lazy site = self.getChildDecSite(childIndex);
			return site != null ? site.eval(this) : createDecoratedChild(childIndex);
		});
	}

	/** Decorates a child now; where it has a decoration site, the site supplies its inherited attributes later. */
	public DecoratedNode createDecoratedChild(final int childIndex) {
		return ((Decorable) self.getChild(childIndex)).decorate(this, self.getChildInheritedAttributes(childIndex));
	}

	/** Called by a decoration-site wrapper when the site decorates it: the same decorated node serves there. */
	public DecoratedNode decorateAtSite(final DecoratedNode siteParent, final Lazy[] siteInhs) {
		// Site equations are consulted only where the creating parent supplied none.
		this.siteParent = siteParent;
		this.siteInhs = siteInhs;
		return this;
	}

	public Object childAsIs(final int childIndex) {
		return self.getChild(childIndex);
	}

	public Object childAsIsLazy(final int childIndex) {
		return self.getChildLazy(childIndex);
	}

	public Object childDecoratedLazy(final int childIndex) {
		return new Thunk<Object>(() -> childDecorated(childIndex));
	}

	public Object childUndecoratedLazy(final int childIndex) {
		// A non-decorable child is returned as stored, without being wrapped in a thunk.
		if (!self.isChildDecorable(childIndex))
			return self.getChildLazy(childIndex);
		return new Thunk<Object>(() -> childDecorated(childIndex).undecorate());
	}

	public Object childDecoratedSynthesizedLazy(final int childIndex, final int attrIndex) {
		return new Thunk<Object>(() -> childDecorated(childIndex).synthesized(attrIndex));
	}

	public Object contextSynthesizedLazy(final int attrIndex) {
		return new Thunk<Object>(() -> synthesized(attrIndex));
	}

	public Object contextInheritedLazy(final int attrIndex) {
		return new Thunk<Object>(() -> inherited(attrIndex));
	}

	public Object localAsIsLazy(final int localIndex) {
		return new Thunk<Object>(() -> localAsIs(localIndex));
	}

	public Object localDecoratedLazy(final int localIndex) {
		return new Thunk<Object>(() -> localDecorated(localIndex));
	}
}
