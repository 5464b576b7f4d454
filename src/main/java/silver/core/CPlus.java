package silver.core;

// class silver:core:Plus: Alt with an identity, empty
public interface CPlus extends CAlt {
	/**
	 * empty is a plain value, and alt is inherited from CAlt.
	 */
	Object getMember_empty();
}
