/*
 * Represents a strategy that refers to another strategy attribute by its qualified name. Its
 * equations make its unparse the name's own unparse and its attrRefName just the name, which the
 * list productions test so that such references are not lifted; slots it leaves unset fall back to
 * NStrategyExpr's defaults where Init gives one. Prodleton rebuilds the node from a reflected AST,
 * while duplicate and updateOriginInfo make copies that keep the genName annotation as it is.
 */
package silver.compiler.extension.strategyattr;

import common.BaseTypeRep;
import common.ConsCell;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NQName;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.PoriginOriginInfo;

// production silver:compiler:extension:strategyattr:attrRef: top::StrategyExpr ::= attr::QName, the strategy attribute named attr
public final class PattrRef extends NStrategyExpr {
	public static final int i_attr = 0;
	/**
	 * Sized for all 7 StrategyExpr slots, of which initProductionAttributeDefinitions fills
	 * unparse and attrRefName.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];

	private Object child_attr;

	public PattrRef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attr, final Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
		this.child_attr = c_attr;
	}

	public final NQName getChild_attr() {
		// Forces the child on first use and stores the forced value back, so later calls skip the
		// demand.
		return (NQName) (this.child_attr = Util.demand(this.child_attr));
	}

	@Override public Object getChild(final int index) { return index == i_attr ? getChild_attr() : null; }
	/**
	 * Returns the stored child as is, possibly still unforced, for callers that must not force it.
	 */
	@Override public Object getChildLazy(final int index) { return index == i_attr ? this.child_attr : null; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:extension:strategyattr:attrRef"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> context.childDecorated(i_attr).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
		// The just wraps the name as a lazy synthesized value, so testing isJust on it does not
		// need the name itself computed.
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr] = context -> new Pjust(false, context.childDecoratedSynthesizedLazy(i_attr, silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName));
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		// Deep copy: the QName child is duplicated with the same notes and no redex, and the copy
		// is never a unique invocation.
		return new PattrRef(duplicateOrigin(redex, notes), false, getChild_attr().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public NStrategyExpr updateOriginInfo(final NOriginInfo oi) {
		// Shallow copy under new origin info; the child is shared, still unforced if it was.
		return new PattrRef(oi, false, this.child_attr, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	public static final RTTIManager.Prodleton<PattrRef> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PattrRef> {
		@Override
		public PattrRef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks the result type, the single child and the expected annotation name, genName,
			// before annotationASTs[0] is read below.
			checkAST(resultType, childASTs, annotationNames, "silver:compiler:extension:strategyattr:genName");
			final Object c_attr = reifyChild(rules, childASTs, 0, "attr", "silver:compiler:definition:core:QName");
			final Object a_genName;
			try {
				// genName is reified as a String; a failure is wrapped so the error names both
				// this production and the annotation.
				a_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException(getName(), "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin records the reflected AST and marks the node as set from reification.
			return new PattrRef(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_attr, a_genName);
		}

		/**
		 * Children and annotations are taken by position, children[0] as attr and annos[0] as
		 * genName, with no origin.
		 */
		@Override public PattrRef constructDirect(final Object[] children, final Object[] annos) { return new PattrRef(null, false, children[0], annos[0]); }
		@Override public String getName() { return "silver:compiler:extension:strategyattr:attrRef"; }
		@Override public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::StrategyExpr ::= attr::QName "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:definition:core:QName" }; }
		/**
		 * Returns a fresh table with one row for the one child, that row left unset.
		 */
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[1][]; }
	}
}
