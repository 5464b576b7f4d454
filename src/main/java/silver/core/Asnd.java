/*
 * Exposes the value of the snd annotation, the second component of a pair.
 */
package silver.core;

// annotation silver:core:snd
public interface Asnd {
	Object getAnno_silver_core_snd();
}
