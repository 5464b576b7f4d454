/*
 * A pair whose two parts are annotations, not children. It therefore reports zero children and
 * every child read returns null, so fst and snd are reached only through the annotation getters.
 */
package silver.core;

import common.Util;

// production silver:core:pair; the annotations stay unevaluated until read, then are kept
public final class Ppair extends NPair {
	private Object anno_fst, anno_snd;

	public Ppair(final boolean isUniqueInvocation, final Object a_fst, final Object a_snd) {
		super(isUniqueInvocation);
		this.anno_fst = a_fst;
		this.anno_snd = a_snd;
	}

	/**
	 * Each getter forces its annotation and writes it back, so the thunks from PunsafeInterleaveIO
	 * or Pzip run only on first access.
	 */
	@Override public Object getAnno_silver_core_fst() { return this.anno_fst = Util.demand(this.anno_fst); }
	@Override public Object getAnno_silver_core_snd() { return this.anno_snd = Util.demand(this.anno_snd); }

	@Override public Object getChild(final int index) { return null; }
	@Override public Object getChildLazy(final int index) { return null; }
	@Override public int getNumberOfChildren() { return 0; }
	@Override public String getName() { return "silver:core:pair"; }
}
