/*
 * Abstract base for the productions of the PatternVarProjection nonterminal, with no annotations.
 * Its static tables, sized from Init counts, are read by attribute index: getNameOfSynAttr reads
 * occurs_syn and getDefaultSynthesized reads defaultSynthesizedAttributes, so an index at or above
 * num_syn_attrs throws ArrayIndexOutOfBoundsException.
 */
package silver.compiler.definition.flow.ast;

import common.DataNode;
import common.Lazy;
import common.RTTIManager;
import common.exceptions.SilverInternalError;

public abstract class NPatternVarProjection extends DataNode
{
	public static final int num_inh_attrs = Init.count_inh__ON__PatternVarProjection;
	public static final int num_syn_attrs = Init.count_syn__ON__PatternVarProjection;
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	public static final Lazy[] defaultSynthesizedAttributes = new Lazy[num_syn_attrs];

	protected NPatternVarProjection() {
		super();
	}
	@Override
	public final String[] getAnnoNames() { return new String[0]; }
	@Override
	public final Object getAnno(final String name) {
		// Every name is rejected, since the annotation list is empty.
		throw new SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() {
		return num_syn_attrs;
	}
	@Override
	public final Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}

	@Override
	public final String getNameOfSynAttr(final int index) {
		return occurs_syn[index];
	}

	/**
	 * Shared runtime type descriptor that reports the nonterminal's full name.
	 */
	public static final RTTIManager.Nonterminalton<NPatternVarProjection> nonterminalton = new Nonterminalton();
	public static final class Nonterminalton extends RTTIManager.Nonterminalton<NPatternVarProjection> {
		@Override public String getName() {
			return "silver:compiler:definition:flow:ast:PatternVarProjection";
		}
	};

}
// silver.compiler.definition.flow.ast:NPatternVarProjection
