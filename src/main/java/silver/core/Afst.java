/*
 * Exposes the value of the fst annotation, the first component of a pair.
 */
package silver.core;

// annotation silver:core:fst
public interface Afst {
	Object getAnno_silver_core_fst();
}
