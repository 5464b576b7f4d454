/*
 * Node for a qualified name that wraps one Name child. Its equations live in one static table that
 * every instance shares and that initProductionAttributeDefinitions fills. duplicate and
 * updateOriginInfo build fresh nodes that differ only in origin. The nested Prodleton rebuilds the
 * node either from an AST or from a raw child array.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginsUtil;
import common.RTTIManager;
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginOriginInfo;

// production silver:compiler:definition:core:qNameId
// top::QName ::= id::Name
public final class PqNameId extends NQName {
	/**
	 * Indexed by the QName attribute numbers from Init. Slots that no equation fills stay null,
	 * and every slot stays null until initProductionAttributeDefinitions has run.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NQName.num_syn_attrs];
	private final Object[] children;

	public PqNameId(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_id) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c_id };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	/**
	 * Returns the slot exactly as stored, without the Util.demandIndex step that getChild applies.
	 */
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 1; }
	@Override public String getName() { return "silver:compiler:definition:core:qNameId"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	static void initProductionAttributeDefinitions() {
		// unparse is passed through from the decorated Name child, so a child that unparses as "x"
		// makes this node unparse as "x".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName] = (final DecoratedNode context) -> context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
	}

	@Override
	public NQName duplicate(final Node redex, final ConsCell notes) {
		// The child is duplicated with a null redex, while this node's own origin comes from
		// duplicateOrigin with the real redex.
		return new PqNameId(duplicateOrigin(redex, notes), false, ((Node) getChild(0)).duplicate(null, notes));
	}

	@Override
	public NQName updateOriginInfo(final NOriginInfo oi) {
		// Only the origin changes; the new node holds the same child object rather than a copy of
		// it.
		return new PqNameId(oi, false, this.children[0]);
	}

	public static final RTTIManager.Prodleton<PqNameId> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PqNameId> {
		@Override
		public PqNameId reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			checkAST(resultType, childASTs, annotationNames);
			// The origin records the source AST and the rules and is marked as set from
			// reification. The single child is reified from childASTs[0] as "id" of type Name.
			return new PqNameId(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false,
				reifyChild(rules, childASTs, 0, "id", "silver:compiler:definition:core:Name"));
		}

		/**
		 * annos is ignored and the origin is left null, because this production takes no
		 * annotations.
		 */
		@Override public PqNameId constructDirect(final Object[] children, final Object[] annos) { return new PqNameId(null, false, children[0]); }
		@Override public String getName() { return "silver:compiler:definition:core:qNameId"; }
		@Override public RTTIManager.Nonterminalton<NQName> getNonterminalton() { return NQName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::QName ::= id::Name "; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return new String[] { "silver:compiler:definition:core:Name" }; }
		@Override public Lazy[][] getChildInheritedAttributes() { return new Lazy[1][]; }
	}
}
