/*
 * Represents a strategy expression that names a production and gives one strategy per child, and
 * computes that node's attributes for the strategy-attribute extension. Children are held as
 * thunks or values and are forced and cached on first access. The attribute tables are static and
 * shared by every instance, so initProductionAttributeDefinitions must fill them before any node
 * is decorated. The lookup of the prod child feeds three things: the input elements handed down to
 * s, the arity check in errors, and whether partialTranslation builds a case expression or only
 * nothing(). Prodleton and Factory build instances from reified ASTs, positional arrays or an
 * origin context.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.NQNameLookup;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PstarKind;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.PcaseExpr;
import silver.compiler.extension.patternmatching.PmatchRule;
import silver.compiler.extension.patternmatching.PpatternList_one;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PvarPattern;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.Perror;
import silver.core.Pexplode;
import silver.core.PflatMap;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pjust;
import silver.core.Plast;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Pzip;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

/**
 * Production node with exactly two children and one annotation. An instance holds only its
 * children and the genName annotation. Every attribute equation lives in the static tables below,
 * which the runtime reaches through the overridden table getters, so changing an equation never
 * touches instance state.
 */
public final class PprodTraversal extends NStrategyExpr {

	/**
	 * Index of the prod child. getChild, getChildLazy and the childInheritedAttributes table all
	 * use this slot, and reify and the factory read element 0 of their arrays for the same child.
	 */
	public static final int i_prod = 0;
	/**
	 * Index of the s child. It must stay 1, because the equations mix childDecorated(1) with
	 * childDecoratedSynthesizedLazy(i_s, ...) and both must name the same child.
	 */
	public static final int i_s = 1;
	/**
	 * Full type names of the two children in child-index order, returned by
	 * Prodleton.getChildTypes. They match the types reify passes to Reflection.reify for each
	 * child.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:QName", "silver:compiler:extension:strategyattr:StrategyExprs"};
	/**
	 * Number of local attributes for this production, taken from Init. Every local table below is
	 * sized by it, so each local index written in initProductionAttributeDefinitions (numParams,
	 * numArgs, childAccesses) must be below this count or the store throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_prodTraversal;
	/**
	 * Local attribute names by index, read by getNameOfLocalAttr. The array is allocated here, but
	 * this class writes none of its entries.
	 */
	public static final String[] occurs_local = new String[PprodTraversal.num_local_attrs];
	/**
	 * Synthesized equations indexed by the nonterminal's attribute numbering and shared by all
	 * instances. A slot left null means this production gives no equation for that attribute, and
	 * getSynthesized returns that null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStrategyExpr.num_syn_attrs];
	/**
	 * One inherited-equation array per child; the outer length of 2 matches the child count. The
	 * static block creates the inner arrays using each child's own inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final boolean[] localDecorable = new boolean[PprodTraversal.num_local_attrs];
	/**
	 * Local equations keyed by local index. initProductionAttributeDefinitions fills numParams,
	 * numArgs and childAccesses, and getLocal returns the raw entry, which is null for any index
	 * left unfilled.
	 */
	public static final Lazy[] localAttributes = new Lazy[PprodTraversal.num_local_attrs];
	/**
	 * Decoration sites for locals, returned by getLocalDecSite. This class writes no entry, so
	 * every lookup yields null.
	 */
	public static final Lazy[] localDecSites = new Lazy[PprodTraversal.num_local_attrs];
	/**
	 * Inherited equations for decorated locals, one inner array per local index. No inner array is
	 * allocated here, so getLocalInheritedAttributes returns null for every key.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[PprodTraversal.num_local_attrs][];
	/**
	 * Inherited equations for a forward. The production does not forward (hasForward is false),
	 * and this class writes no entry into the array.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStrategyExpr.num_inh_attrs];
	/**
	 * Per-local flag marking forward locals. No entry is set here, so getLocalIsForward returns
	 * false for every key.
	 */
	public static final boolean[] localIsForward = new boolean[PprodTraversal.num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PprodTraversal.num_local_attrs];

	/**
	 * Holds either a thunk or the forced NQName. getChild_prod replaces the thunk with its value
	 * the first time it is demanded.
	 */
	private Object child_prod;
	/**
	 * Holds either a thunk or the forced NStrategyExprs. getChild_s caches the forced value the
	 * same way.
	 */
	private Object child_s;

	/**
	 * Shared reflection descriptor and function-value factory. The static block creates both once,
	 * after the child inherited tables have been sized.
	 */
	public static final RTTIManager.Prodleton<PprodTraversal> prodleton;
	public static final NodeFactory<NStrategyExpr> factory;

	static {
		// The inner arrays are sized from each child's nonterminal. This must run before
		// initProductionAttributeDefinitions stores the givenInputElements equation into
		// childInheritedAttributes[i_s]; otherwise that store would hit a null array.
		childInheritedAttributes[i_prod] = new Lazy[NQName.num_inh_attrs];
		childInheritedAttributes[i_s] = new Lazy[NStrategyExprs.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * Main constructor. The other three fill in a null origin, isUniqueInvocation set to false, or
	 * both. The children may be thunks and are not forced here. The genName annotation is passed
	 * to the NStrategyExpr superclass.
	 */
	public PprodTraversal(NOriginInfo origin, boolean isUniqueInvocation, Object c_prod, Object c_s, Object a_silver_compiler_extension_strategyattr_genName) {
		super(origin, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName);
		this.child_prod = c_prod;
		this.child_s = c_s;
	}

	public PprodTraversal(NOriginInfo origin, Object c_prod, Object c_s, Object a_silver_compiler_extension_strategyattr_genName) {
		this(origin, false, c_prod, c_s, a_silver_compiler_extension_strategyattr_genName);
	}

	public PprodTraversal(boolean isUniqueInvocation, Object c_prod, Object c_s, Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, isUniqueInvocation, c_prod, c_s, a_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Null origin and a non-unique invocation. Prodleton.constructDirect uses this form.
	 */
	public PprodTraversal(Object c_prod, Object c_s, Object a_silver_compiler_extension_strategyattr_genName) {
		this(null, c_prod, c_s, a_silver_compiler_extension_strategyattr_genName);
	}

	/**
	 * Forces the prod child with Util.demand and writes the result back into the field, so later
	 * calls skip the thunk. If the thunk yields something other than an NQName, the cast throws
	 * ClassCastException.
	 */
	public final NQName getChild_prod() {
		NQName result = (NQName) Util.demand(this.child_prod);
		this.child_prod = result;
		return result;
	}

	/**
	 * Same force-and-cache step for the s child, with the value cast to NStrategyExprs.
	 */
	public final NStrategyExprs getChild_s() {
		NStrategyExprs result = (NStrategyExprs) Util.demand(this.child_s);
		this.child_s = result;
		return result;
	}

	@Override
	public boolean isChildDecorable(final int index) {
		// Both children are nonterminals, so both are decorable. Any other index is reported as
		// not decorable rather than throwing.
		switch (index) {
		case 0: return true;
		case 1: return true;
		default: return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		// Forces the child through the getters, so the field also ends up holding the value. An
		// index out of range gives null.
		switch (index) {
		case 0: return this.getChild_prod();
		case 1: return this.getChild_s();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the caller may get a thunk. Once getChild
		// has run, the same field holds the forced value instead.
		switch (index) {
		case 0: return this.child_prod;
		case 1: return this.child_s;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site in this production: every index, including 0 and 1,
		// yields null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Plain table lookup. The result is null when this production defines no equation for that
		// attribute index.
		return PprodTraversal.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PprodTraversal.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PprodTraversal.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds an undecorated copy from the context's undecorated children, keeping this node's
		// origin and genName annotation as they are.
		return new PprodTraversal(this.origin, context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public boolean hasForward() {
		// Every equation is given directly in initProductionAttributeDefinitions and nothing
		// forwards. That is why evalForward only throws.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Can be reached only if the runtime asks for a forward even though hasForward() returns
		// false.
		throw new SilverInternalError("Production silver:compiler:extension:strategyattr:prodTraversal erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PprodTraversal.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return PprodTraversal.localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return PprodTraversal.localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return PprodTraversal.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return PprodTraversal.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return PprodTraversal.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return PprodTraversal.occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:strategyattr:prodTraversal";
	}

	@Override
	public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
		// Origin of the copy. With a redex, it records this node and the redex together with the
		// notes; without one, it records this node alone. Both forms use SET_AT_NEW_OIT.
		NOriginInfo oi;
		if(redex != null)
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		else
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		// Deep copy. Both children are forced and duplicated with a null redex, so only the top
		// node records the redex. The genName annotation object is passed along as it is.
		return new PprodTraversal(oi, this.getChild_prod().duplicate(null, notes), this.getChild_s().duplicate(null, notes), this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public NStrategyExpr updateOriginInfo(NOriginInfo oi) {
		// Shallow rebuild with a new origin. The children are passed exactly as stored, thunks
		// included, so nothing is forced.
		return new PprodTraversal(oi, child_prod, child_s, this.anno_silver_compiler_extension_strategyattr_genName);
	}

	@Override
	public final TypeRep getType() {
		// The runtime type is the plain StrategyExpr nonterminal with no type arguments. It
		// matches the givenType that reify checks against.
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	/**
	 * Fills the shared attribute tables once per class. Collection attributes are created on first
	 * use; errors and containsTraversal get pieces added, and liftedStrategies gets its base.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse joins the children's unparse strings as prod(s). For example, a QName that
		// unparses to f and an s that unparses to X give f(X). Neither child gets any extra
		// spacing.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				return new StringCatter((StringCatter) context.childDecorated(0)
						.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),
						new StringCatter(new StringCatter("("),
						new StringCatter((StringCatter) context.childDecorated(1)
						.synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExprs),
						new StringCatter(")"))));
			}
		};
		// The collection is created only when the slot is still empty. Replacing an existing
		// CAerrors would throw away pieces already added to it, so the creation has to stay
		// conditional.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr])
				.addPiece(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				// First errors piece: the errors of prod's lookupValue, so an unknown production
				// name is reported through the QName lookup itself. The lookup result goes through
				// attrAccessCopy before its errors attribute is read.
				return new OriginContext(context.getNode(), null)
						.attrAccessCopy((NQNameLookup) context.childDecorated(0)
						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
						.synthesized(silver.compiler.definition.core.Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup);
			}
		});
		// numParams is the length of the input-element list that this production hands down to s
		// as givenInputElements (see the equation for child s below). When prod is not found that
		// list is nil, so numParams is 0.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_570_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))
						.invoke(new OriginContext(context.getNode(), null),
						new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Reads the inherited value this node supplies to child s. The result
						// therefore depends on the childInheritedAttributes entry defined later in
						// this method, not on anything s computes.
						return context.childDecorated(1)
								.inherited(Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs);
					}
				})}, null);
			}
		};
		// numArgs is the length of s's attrRefNames, one entry per strategy given.
		// childDecoratedSynthesizedLazy keeps the list unevaluated until length forces it.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_571_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length()))
						.invoke(new OriginContext(context.getNode(), null),
						new Object[]{context.childDecoratedSynthesizedLazy(i_s,
						Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs)},
						null);
			}
		};
		// Same guard as before the first errors piece. By this point the collection already exists
		// from that guard, so this call only fetches it.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_strategyattr_StrategyExpr])
				.addPiece(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				// Arity check. It adds an error only when the lookup found a declaration and the
				// two counts differ. When the name is not found, this piece adds nothing, and the
				// lookup errors piece above is the only report. Both operands are passed to conj
				// as thunks.
				return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj()
						.invoke(new OriginContext(context.getNode(), null),
						new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new OriginContext(context.getNode(), null)
								.attrAccessCopy((NQNameLookup) context.childDecorated(0)
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup);
					}
				}), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// neq on the two local counts. The same locals are read again in the error
						// message, so the message always reports the values that were compared.
						return new Isilver_core_Eq_Integer().getMember_neq()
								.invoke(new OriginContext(context.getNode(), null),
								new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_571_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal),
								context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_570_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal)},
								null);
					}
				})}, null).booleanValue() ? new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Message example: for a prod named foo that is declared with 3 inputs but
						// given 2 strategies, the text is "Wrong number of arguments to foo:
						// expected 3, got 2". errFromOrigin attaches it using this node's context.
						return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context,
								new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new StringCatter(new StringCatter("Wrong number of arguments to "),
										new StringCatter((StringCatter) context.childDecorated(0)
										.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_QName),
										new StringCatter(new StringCatter(": expected "),
										new StringCatter(new Isilver_core_ConvertiblePrim_Integer()
										.getMember_toString()
										.invoke(new OriginContext(context.getNode(), null),
										new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_570_8_numParams__ON__silver_compiler_extension_strategyattr_prodTraversal)},
										null),
										new StringCatter(new StringCatter(", got "),
										new Isilver_core_ConvertiblePrim_Integer().getMember_toString()
										.invoke(new OriginContext(context.getNode(), null),
										new Object[]{context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_571_8_numArgs__ON__silver_compiler_extension_strategyattr_prodTraversal)},
										null))))));
							}
						}));
					}
				}), ConsCell.nil) : ConsCell.nil;
			}
		});
		// liftedStrategies is a collection attribute. Its creation is guarded like errors, so an
		// existing CAliftedStrategies is kept rather than replaced.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr])
				.setBase(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				// Base value of the collection: the lifted strategies of s, passed up unchanged.
				return context.childDecorated(1)
						.synthesized(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExprs);
			}
		});
		// Gives s the declared input elements of the named production. If the lookup is found, its
		// dcl is decorated with no inherited attributes and the inputElements of its
		// namedSignature are read. If it is not found, s gets nil; this keeps numParams at 0, and
		// the dcl of a failed lookup is never decorated.
		childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_givenInputElements__ON__silver_compiler_extension_strategyattr_StrategyExprs] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				return ((Boolean) new OriginContext(context.getNode(), null)
						.attrAccessCopy((NQNameLookup) context.childDecorated(0)
						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup))
						.booleanValue()
						? ((NNamedSignature) ((Decorable) new OriginContext(context.getNode(), null)
						.attrAccessCopy((NQNameLookup) context.childDecorated(0)
						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup))
						.decorate(context, (Lazy[]) null)
						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo))
						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature)
						: ConsCell.nil;
			}
		};
		// The containsTraversal collection uses the same conditional creation, so an existing
		// collection and its pieces survive.
		if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
			synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr])
				.addPiece(new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				// The piece is true for this production whatever its children contain, so any
				// expression holding a production traversal reports one.
				return true;
			}
		});
		// childAccesses pairs the enclosing frame's input names with s's attrRefNames by position.
		// For example, inputs [e1, e2] and refs [just(a:b:c), nothing] give [(e1, just(a:b:c)),
		// (e2, nothing)]. All three lambdas in partialTranslation walk this one list.
		localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_587_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				return Pzip.invoke(new OriginContext(context.getNode(), null),
						new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The input names come from the frame's signature, not from prod's
						// declaration. partialTranslation uses them only on the branch where both
						// resolve to the same full name.
						return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
								.decorate(context, (Lazy[]) null)
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature);
					}
				}), context.childDecoratedSynthesizedLazy(i_s,
						Init.silver_compiler_extension_strategyattr_attrRefNames__ON__silver_compiler_extension_strategyattr_StrategyExprs));
			}
		};
		// partialTranslation is an Expr. If prod resolves to the same full name as the enclosing
		// frame, it becomes a case expression: it matches each non-total attribute result against
		// a just pattern and, when all of them match, gives just(...) of a call that rebuilds that
		// production. Otherwise the whole translation is the expression silver:core:nothing().
		synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
			@Override
			public final Object eval(DecoratedNode context) {
				// String equality of prod's full name and the frame's full name, each computed in
				// its own thunk.
				return new Isilver_core_Eq_String().getMember_eq()
						.invoke(new OriginContext(context.getNode(), null),
						new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new OriginContext(context.getNode(), null)
								.attrAccessCopy((NQNameLookup) context.childDecorated(0)
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_lookupValue__ON__silver_compiler_definition_core_QName))
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup);
					}
				}), new Thunk<>(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
								.decorate(context, (Lazy[]) null)
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
					}
				})}, null).booleanValue()
						? new PcaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Scrutinee list. flatMap with the list monoid turns each childAccesses
						// pair into zero or one expressions and concatenates them. For example,
						// (e1, just(a:b:c)) with a non-total attribute yields [e1.a:b:c], while a
						// total attribute or a nothing yields [].
						return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null),
								new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
								new NodeFactory<ConsCell>() {
							@Override
							public final ConsCell invoke(OriginContext originCtx, Object[] args,
									Object[] namedArgs) {
								return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										// The Maybe half of the current pair. It is forced only
										// when the inline match below inspects it.
										Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
											@Override
											public final NMaybe eval() {
												return Util.uncheckedCast(((Asnd) Util.demandIndex(args,
														0)).getAnno_silver_core_snd());
											}
										});
										return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												// Fallback for entries with no scrutinee (`nothing`,
												// or a total attribute). It builds an error thunk but
												// never forces it, and returns an empty list, so
												// those entries are skipped.
												Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return Util.uncheckedCast(Perror.invoke(originCtx,
																				new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:602:12\n")));
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												});
												// Inline match on that Maybe. A just goes on to the
												// totality test; anything else falls through to
												// matchFail, which here gives an empty list.
												return new PatternLazy<NMaybe, ConsCell>() {
													@Override
													public final ConsCell eval(DecoratedNode context,
															NMaybe scrutineeIter) {
														NMaybe scrutineeNode = scrutineeIter;
														// pvAttr binds the just payload lazily. Each branch
														// wraps it in its own attr thunk, so the attribute
														// name is forced only by the code that uses it.
														if (scrutineeNode instanceof Pjust) {
															Thunk<StringCatter> pvAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	return Util.uncheckedCast(((Pjust) scrutineeNode)
																			.getChild__G_0());
																}
															});
															return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	Thunk<ConsCell> justFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			return matchFail.eval();
																		}
																	});
																	return new Thunk<>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			Thunk<StringCatter> attr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																				@Override
																				public final StringCatter eval() {
																					return pvAttr.eval();
																				}
																			});
																			// The condition negates PattrIsTotal for the
																			// attribute in this node's inherited env. Only
																			// attributes for which PattrIsTotal is false become
																			// scrutinees.
																			return new Isilver_core_HeytingAlgebra_Boolean()
																					.getMember_not()
																					.invoke(originCtx,
																					new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return PattrIsTotal.invoke(originCtx,
																							context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
																							attr);
																				}
																			})}, null);
																		}
																	}).eval().booleanValue()
																			? new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			Thunk<StringCatter> attr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																				@Override
																				public final StringCatter eval() {
																					return pvAttr.eval();
																				}
																			});
																			// Builds the access expression name.attr. The base
																			// is the pair's first element turned into a name,
																			// then a dot token, then the attribute as a
																			// qualified occurrence name, as a one-element list.
																			return new ConsCell(new Paccess(originCtx.makeNewConstructionOrigin(true),
																					false,
																					new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
																					false,
																					new PqNameId(originCtx.makeNewConstructionOrigin(true),
																					false,
																					new Thunk(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return PmakeName.invoke(originCtx,
																							new Thunk<>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							// The first element of the pair is the frame input
																							// name that the attribute is read from.
																							return Util.uncheckedCast(((Afst) Util.demandIndex(args,
																									0)).getAnno_silver_core_fst());
																						}
																					}), new Ploc(false,
																							new StringCatter("StrategyExpr.sv"),
																							Integer.valueOf(603),
																							Integer.valueOf(76),
																							Integer.valueOf(603),
																							Integer.valueOf(88),
																							Integer.valueOf(25127),
																							Integer.valueOf(25139)));
																				}
																			}))), new Thunk(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					// Token location. fromMaybe takes the parsed
																					// location of the ambient origin when there is one,
																					// and falls back to the fixed Ploc only when that
																					// result is nothing.
																					return new TDot_t(new StringCatter("."),
																							Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																							new Ploc(false,
																							new StringCatter("StrategyExpr.sv"),
																							Integer.valueOf(603),
																							Integer.valueOf(88),
																							Integer.valueOf(603),
																							Integer.valueOf(89),
																							Integer.valueOf(25139),
																							Integer.valueOf(25140)),
																							new Thunk<>(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return PgetParsedOriginLocation.invoke(originCtx,
																									new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																									false));
																						}
																					}))));
																				}
																			}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true),
																					false,
																					new PqNameId(originCtx.makeNewConstructionOrigin(true),
																					false,
																					new Thunk(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return PmakeName.invoke(originCtx,
																							attr,
																							new Ploc(false,
																							new StringCatter("StrategyExpr.sv"),
																							Integer.valueOf(603),
																							Integer.valueOf(89),
																							Integer.valueOf(603),
																							Integer.valueOf(100),
																							Integer.valueOf(25140),
																							Integer.valueOf(25151)));
																				}
																			})))), ConsCell.nil);
																		}
																	}).eval()
																			: justFail.eval();
																}
															}).eval();
														}
														// A nothing entry lands here, so the scrutinee list
														// gets nothing from that pair.
														return matchFail.eval();
													}
												}.eval(context, matchExpr.eval());
											}
										}).eval();
									}
								}).eval();
							}

							@Override
							public final TypeRep getType() {
								// Type of this lambda: Pair<String, Maybe<String>> to a list of
								// Expr. One childAccesses element goes in, and zero or one
								// scrutinees come out.
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("String")),
										new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")))),
										new AppTypeRep(new BaseTypeRep("[]"),
										new BaseTypeRep("silver:compiler:definition:core:Expr")));
							}

							@Override
							public final String toString() {
								// Printable name of the lambda, giving its position in the
								// strategy grammar source.
								return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:601:10";
							}
						}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_587_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)));
					}
				}), new ConsCell(new PmatchRule(new OriginContext(context.getNode(), null)
						.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Pattern list for the single match rule. It filters childAccesses with
						// the same just-and-not-total test as the scrutinee list, in the same
						// order, so the nth pattern lines up with the nth scrutinee. Changing one
						// filter without the other breaks that pairing.
						return Util.uncheckedCast(PflatMap.invoke(new OriginContext(context.getNode(), null),
								new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()),
								new NodeFactory<ConsCell>() {
							@Override
							public final ConsCell invoke(OriginContext originCtx, Object[] args,
									Object[] namedArgs) {
								return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
									@Override
									public final ConsCell eval() {
										Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
											@Override
											public final NMaybe eval() {
												return Util.uncheckedCast(((Asnd) Util.demandIndex(args,
														0)).getAnno_silver_core_snd());
											}
										});
										return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												Thunk<ConsCell> matchFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return Util.uncheckedCast(Perror.invoke(originCtx,
																				new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:610:15\n")));
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												});
												return new PatternLazy<NMaybe, ConsCell>() {
													@Override
													public final ConsCell eval(DecoratedNode context,
															NMaybe scrutineeIter) {
														NMaybe scrutineeNode = scrutineeIter;
														// Only a just payload can produce a pattern. Every
														// other value reaches matchFail, which gives an
														// empty list here as well.
														if (scrutineeNode instanceof Pjust) {
															Thunk<StringCatter> pvAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																@Override
																public final StringCatter eval() {
																	return Util.uncheckedCast(((Pjust) scrutineeNode)
																			.getChild__G_0());
																}
															});
															return new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																@Override
																public final ConsCell eval() {
																	Thunk<ConsCell> justFail = new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			return matchFail.eval();
																		}
																	});
																	return new Thunk<>(new Thunk.Evaluable<Boolean>() {
																		@Override
																		public final Boolean eval() {
																			Thunk<StringCatter> attr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																				@Override
																				public final StringCatter eval() {
																					return pvAttr.eval();
																				}
																			});
																			return new Isilver_core_HeytingAlgebra_Boolean()
																					.getMember_not()
																					.invoke(originCtx,
																					new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return PattrIsTotal.invoke(originCtx,
																							context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
																							attr);
																				}
																			})}, null);
																		}
																	}).eval().booleanValue()
																			? new Thunk<>(new Thunk.Evaluable<ConsCell>() {
																		@Override
																		public final ConsCell eval() {
																			Thunk<StringCatter> attr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																				@Override
																				public final StringCatter eval() {
																					return pvAttr.eval();
																				}
																			});
																			// Each pattern is built lazily inside a thunk, as a
																			// one-element list holding the decorated pattern.
																			return new ConsCell(new Thunk<>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					// The pattern is the production application
																					// silver:core:just(var), with the name assembled
																					// token by token as silver : core : just, followed
																					// by one variable pattern between parentheses.
																					return new PprodAppPattern(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new PqNameCons(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new PnameIdLower(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new TIdLower_t(new StringCatter("silver"),
																									Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																									new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(612),
																									Integer.valueOf(44),
																									Integer.valueOf(612),
																									Integer.valueOf(50),
																									Integer.valueOf(25446),
																									Integer.valueOf(25452)),
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PgetParsedOriginLocation.invoke(originCtx,
																											new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																											false));
																								}
																							}))));
																						}
																					})), new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new TColon_t(new StringCatter(":"),
																									Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																									new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(612),
																									Integer.valueOf(50),
																									Integer.valueOf(612),
																									Integer.valueOf(51),
																									Integer.valueOf(25452),
																									Integer.valueOf(25453)),
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PgetParsedOriginLocation.invoke(originCtx,
																											new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																											false));
																								}
																							}))));
																						}
																					}), new PqNameCons(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new PnameIdLower(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new TIdLower_t(new StringCatter("core"),
																									Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																									new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(612),
																									Integer.valueOf(51),
																									Integer.valueOf(612),
																									Integer.valueOf(55),
																									Integer.valueOf(25453),
																									Integer.valueOf(25457)),
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PgetParsedOriginLocation.invoke(originCtx,
																											new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																											false));
																								}
																							}))));
																						}
																					})), new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new TColon_t(new StringCatter(":"),
																									Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																									new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(612),
																									Integer.valueOf(55),
																									Integer.valueOf(612),
																									Integer.valueOf(56),
																									Integer.valueOf(25457),
																									Integer.valueOf(25458)),
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PgetParsedOriginLocation.invoke(originCtx,
																											new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																											false));
																								}
																							}))));
																						}
																					}), new PqNameId(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new PnameIdLower(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new TIdLower_t(new StringCatter("just"),
																									Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																									new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(612),
																									Integer.valueOf(56),
																									Integer.valueOf(612),
																									Integer.valueOf(60),
																									Integer.valueOf(25458),
																									Integer.valueOf(25462)),
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PgetParsedOriginLocation.invoke(originCtx,
																											new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																											false));
																								}
																							}))));
																						}
																					}))))), new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new TLParen_t(new StringCatter("("),
																									Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																									new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(612),
																									Integer.valueOf(60),
																									Integer.valueOf(612),
																									Integer.valueOf(61),
																									Integer.valueOf(25462),
																									Integer.valueOf(25463)),
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PgetParsedOriginLocation.invoke(originCtx,
																											new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																											false));
																								}
																							}))));
																						}
																					}), new PpatternList_one(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new PvarPattern(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							// Pattern variable name: the pair's first element,
																							// an underscore, and the last ':'-separated segment
																							// of the attribute. For (e1, just(a:b:c)) this gives
																							// e1_c. The call argument built later uses the same
																							// formula, so the name bound here and the name used
																							// there agree.
																							return PmakeName.invoke(originCtx,
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new Isilver_core_Semigroup_String()
																											.getMember_append()
																											.invoke(originCtx,
																											new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return Util.uncheckedCast(((Afst) Util.demandIndex(args,
																													0)).getAnno_silver_core_fst());
																										}
																									}), new Thunk<>(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return new Isilver_core_Semigroup_String()
																													.getMember_append()
																													.invoke(originCtx,
																													new Object[]{new StringCatter("_"),
																													new Thunk<>(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													// explode splits a:b:c on ':' into [a, b, c], and
																													// last picks c.
																													return Util.uncheckedCast(Plast.invoke(originCtx,
																															new Thunk<>(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return Pexplode.invoke(originCtx,
																																	new StringCatter(":"),
																																	attr);
																														}
																													})));
																												}
																											})}, null);
																										}
																									})}, null);
																								}
																							}), new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(612),
																									Integer.valueOf(61),
																									Integer.valueOf(612),
																									Integer.valueOf(108),
																									Integer.valueOf(25463),
																									Integer.valueOf(25510)));
																						}
																					}))), new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new TRParen_t(new StringCatter(")"),
																									Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																									new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(612),
																									Integer.valueOf(108),
																									Integer.valueOf(612),
																									Integer.valueOf(109),
																									Integer.valueOf(25510),
																									Integer.valueOf(25511)),
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PgetParsedOriginLocation.invoke(originCtx,
																											new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																											false));
																								}
																							}))));
																						}
																					})).decorate(context,
																							Util.populateInh(NPattern.num_inh_attrs,
																							new int[]{silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern,
																							silver.compiler.extension.patternmatching.Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern,
																							silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern,
																							silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern},
																							new Lazy[]{new Lazy() {
																						// The pattern is decorated right here with config,
																						// env and frame copied from this node's own
																						// inherited values, which is why the lambda's result
																						// type is a decorated Pattern.
																						@Override
																						public final Object eval(DecoratedNode context) {
																							return context.inherited(Init.silver_compiler_definition_env_config__ON__silver_compiler_extension_strategyattr_StrategyExpr);
																						}
																					}, new Lazy() {
																						@Override
																						public final Object eval(DecoratedNode context) {
																							return context.inherited(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr);
																						}
																					}, new Lazy() {
																						@Override
																						public final Object eval(DecoratedNode context) {
																							return context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr);
																						}
																					}, new Lazy() {
																						@Override
																						public final Object eval(DecoratedNode context) {
																							// patternVarEnv starts empty for every pattern, so
																							// no pattern sees variables bound by another.
																							return ConsCell.nil;
																						}
																					}}));
																				}
																			}), ConsCell.nil);
																		}
																	}).eval()
																			: justFail.eval();
																}
															}).eval();
														}
														// A nothing entry, or any non-just value, lands here
														// and contributes no pattern.
														return matchFail.eval();
													}
												}.eval(context, matchExpr.eval());
											}
										}).eval();
									}
								}).eval();
							}

							@Override
							public final TypeRep getType() {
								// Unlike the scrutinee lambda, this one returns a list of
								// decorated Pattern, matching the decorate call inside it.
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
										new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
										new BaseTypeRep("String")),
										new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String")))),
										new AppTypeRep(new BaseTypeRep("[]"),
										new DecoratedTypeRep(new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))));
							}

							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:609:13";
							}
						}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_587_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)));
					}
				}), new Pnothing(false),
						new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Head of the rule body: the qualified name silver:core:just, built from
						// silver, colon, core, colon, just tokens. Its single argument is the
						// rebuilt call below, so a successful match yields just(call).
						return new TIdLower_t(new StringCatter("silver"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619),
								Integer.valueOf(13), Integer.valueOf(619), Integer.valueOf(19), Integer.valueOf(25751),
								Integer.valueOf(25757)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619),
								Integer.valueOf(19), Integer.valueOf(619), Integer.valueOf(20), Integer.valueOf(25757),
								Integer.valueOf(25758)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("core"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619),
								Integer.valueOf(20), Integer.valueOf(619), Integer.valueOf(24), Integer.valueOf(25758),
								Integer.valueOf(25762)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619),
								Integer.valueOf(24), Integer.valueOf(619), Integer.valueOf(25), Integer.valueOf(25762),
								Integer.valueOf(25763)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("just"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619),
								Integer.valueOf(25), Integer.valueOf(619), Integer.valueOf(29), Integer.valueOf(25763),
								Integer.valueOf(25767)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TLParen_t(new StringCatter("("),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(619),
								Integer.valueOf(29), Integer.valueOf(619), Integer.valueOf(30), Integer.valueOf(25767),
								Integer.valueOf(25768)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Call target: a base expression for the frame's full name, which on this
						// branch equals prod's full name. The positional arguments come from
						// childAccesses and the named arguments come from the frame's signature.
						return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
								new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false, new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The name is made from the frame's fullName attribute, not from
								// the prod child's text, so it is fully qualified.
								return PqName.invoke(new OriginContext(context.getNode(), null),
										new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
												.decorate(context, (Lazy[]) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);
									}
								}));
							}
						})), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// One positional argument per childAccesses pair, in order, so the
								// argument count equals the number of pairs, whether or not each
								// child has an attribute reference.
								return new Isilver_core_Functor_List().getMember_map()
										.invoke(new OriginContext(context.getNode(), null),
										new Object[]{new NodeFactory<NExpr>() {
									@Override
									public final NExpr invoke(OriginContext originCtx, Object[] args,
											Object[] namedArgs) {
										return new Thunk<>(new Thunk.Evaluable<NExpr>() {
											@Override
											public final NExpr eval() {
												Thunk<NMaybe> matchExpr = new Thunk<>(new Thunk.Evaluable<NMaybe>() {
													@Override
													public final NMaybe eval() {
														return Util.uncheckedCast(((Asnd) Util.demandIndex(args,
																0)).getAnno_silver_core_snd());
													}
												});
												return new Thunk<>(new Thunk.Evaluable<NExpr>() {
													@Override
													public final NExpr eval() {
														// Here the fallback forces an error instead of
														// giving an empty list. It is reached only when the
														// Maybe is neither Pjust nor Pnothing, because both
														// of those branches return an expression.
														Thunk<NExpr> matchFail = new Thunk<>(new Thunk.Evaluable<NExpr>() {
															@Override
															public final NExpr eval() {
																return Util.uncheckedCast(Perror.invoke(originCtx,
																		new StringCatter("Error: pattern match failed at silver:compiler:extension:strategyattr:StrategyExpr.sv:620:15\n")));
															}
														});
														return new PatternLazy<NMaybe, NExpr>() {
															@Override
															public final NExpr eval(DecoratedNode context,
																	NMaybe scrutineeIter) {
																NMaybe scrutineeNode = scrutineeIter;
																if (scrutineeNode instanceof Pjust) {
																	Thunk<StringCatter> pvAttr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																		@Override
																		public final StringCatter eval() {
																			return Util.uncheckedCast(((Pjust) scrutineeNode)
																					.getChild__G_0());
																		}
																	});
																	return new Thunk<>(new Thunk.Evaluable<NExpr>() {
																		@Override
																		public final NExpr eval() {
																			new Thunk<>(new Thunk.Evaluable<NExpr>() {
																				@Override
																				public final NExpr eval() {
																					return matchFail.eval();
																				}
																			});
																			return new Thunk<>(new Thunk.Evaluable<Boolean>() {
																				@Override
																				public final Boolean eval() {
																					Thunk<StringCatter> attr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																						@Override
																						public final StringCatter eval() {
																							return pvAttr.eval();
																						}
																					});
																					// Totality is tested directly here, without
																					// negation, to choose how the argument is written
																					// rather than whether it appears.
																					return PattrIsTotal.invoke(originCtx,
																							context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr),
																							attr);
																				}
																			}).eval().booleanValue()
																					? new Thunk<>(new Thunk.Evaluable<NExpr>() {
																				@Override
																				public final NExpr eval() {
																					Thunk<StringCatter> attr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																						@Override
																						public final StringCatter eval() {
																							return pvAttr.eval();
																						}
																					});
																					// Total attribute: pass name.attr directly, since
																					// this attribute was not matched in the case. For
																					// example, a total a:b:c on e1 gives e1.a:b:c.
																					return new Paccess(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new PqNameId(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return PmakeName.invoke(originCtx,
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return Util.uncheckedCast(((Afst) Util.demandIndex(args,
																											0)).getAnno_silver_core_fst());
																								}
																							}), new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(620),
																									Integer.valueOf(15),
																									Integer.valueOf(633),
																									Integer.valueOf(62),
																									Integer.valueOf(25784),
																									Integer.valueOf(26524)));
																						}
																					}))), new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return new TDot_t(new StringCatter("."),
																									Util.uncheckedCast(PfromMaybe.invoke(originCtx,
																									new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(626),
																									Integer.valueOf(97),
																									Integer.valueOf(626),
																									Integer.valueOf(98),
																									Integer.valueOf(26104),
																									Integer.valueOf(26105)),
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return PgetParsedOriginLocation.invoke(originCtx,
																											new PambientOrigin(originCtx.makeNewConstructionOrigin(true),
																											false));
																								}
																							}))));
																						}
																					}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new PqNameId(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return PmakeName.invoke(originCtx,
																									attr,
																									new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(620),
																									Integer.valueOf(15),
																									Integer.valueOf(633),
																									Integer.valueOf(62),
																									Integer.valueOf(25784),
																									Integer.valueOf(26524)));
																						}
																					}))));
																				}
																			}).eval()
																					: new Thunk<>(new Thunk.Evaluable<NExpr>() {
																				@Override
																				public final NExpr eval() {
																					Thunk<StringCatter> attr = new Thunk<>(new Thunk.Evaluable<StringCatter>() {
																						@Override
																						public final StringCatter eval() {
																							return pvAttr.eval();
																						}
																					});
																					// Non-total attribute: pass the pattern variable,
																					// built with the same first-element, underscore and
																					// last-segment formula as the pattern, for example
																					// e1_c, so the call uses the value unwrapped by the
																					// just match.
																					return new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new PqNameId(originCtx.makeNewConstructionOrigin(true),
																							false,
																							new Thunk(new Thunk.Evaluable<Object>() {
																						@Override
																						public final Object eval() {
																							return PmakeName.invoke(originCtx,
																									new Thunk<>(new Thunk.Evaluable<Object>() {
																								@Override
																								public final Object eval() {
																									return new Isilver_core_Semigroup_String()
																											.getMember_append()
																											.invoke(originCtx,
																											new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return Util.uncheckedCast(((Afst) Util.demandIndex(args,
																													0)).getAnno_silver_core_fst());
																										}
																									}), new Thunk<>(new Thunk.Evaluable<Object>() {
																										@Override
																										public final Object eval() {
																											return new Isilver_core_Semigroup_String()
																													.getMember_append()
																													.invoke(originCtx,
																													new Object[]{new StringCatter("_"),
																													new Thunk<>(new Thunk.Evaluable<Object>() {
																												@Override
																												public final Object eval() {
																													return Util.uncheckedCast(Plast.invoke(originCtx,
																															new Thunk<>(new Thunk.Evaluable<Object>() {
																														@Override
																														public final Object eval() {
																															return Pexplode.invoke(originCtx,
																																	new StringCatter(":"),
																																	attr);
																														}
																													})));
																												}
																											})}, null);
																										}
																									})}, null);
																								}
																							}), new Ploc(false,
																									new StringCatter("StrategyExpr.sv"),
																									Integer.valueOf(620),
																									Integer.valueOf(15),
																									Integer.valueOf(633),
																									Integer.valueOf(62),
																									Integer.valueOf(25784),
																									Integer.valueOf(26524)));
																						}
																					})));
																				}
																			}).eval();
																		}
																	}).eval();
																}
																// No attribute reference for this child: pass the
																// child's name unchanged, for example e2, so that
																// input goes to the call as it is.
																if (scrutineeNode instanceof Pnothing) {
																	return new PbaseExpr(originCtx.makeNewConstructionOrigin(true),
																			false,
																			new PqNameId(originCtx.makeNewConstructionOrigin(true),
																			false,
																			new Thunk(new Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return PmakeName.invoke(originCtx,
																					new Thunk<>(new Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return Util.uncheckedCast(((Afst) Util.demandIndex(args,
																							0)).getAnno_silver_core_fst());
																				}
																			}), new Ploc(false,
																					new StringCatter("StrategyExpr.sv"),
																					Integer.valueOf(620),
																					Integer.valueOf(15),
																					Integer.valueOf(633),
																					Integer.valueOf(62),
																					Integer.valueOf(25784),
																					Integer.valueOf(26524)));
																		}
																	})));
																}
																// Only a Maybe that is neither just nor nothing gets
																// here, and it forces the pattern-match error.
																return matchFail.eval();
															}
														}.eval(context,
																matchExpr.eval());
													}
												}).eval();
											}
										}).eval();
									}

									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),
												new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),
												new BaseTypeRep("String")),
												new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),
												new BaseTypeRep("String")))),
												new BaseTypeRep("silver:compiler:definition:core:Expr"));
									}

									@Override
									public final String toString() {
										return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:620:15";
									}
								}, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_587_8_childAccesses__ON__silver_compiler_extension_strategyattr_prodTraversal)},
										null);
							}
						}), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Named arguments: for each named input element of the frame's
								// signature, makeAnnoArg applied to the output element's name and
								// that element. The annotations therefore carry over to the
								// rebuilt call.
								return new Isilver_core_Functor_List().getMember_map()
										.invoke(new OriginContext(context.getNode(), null),
										new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// invokePartial supplies only argument index 0, the output
										// element's name, and leaves the remaining argument to be
										// filled in by map with each named input element.
										return PmakeAnnoArg.factory.invokePartial(new int[]{0},
												new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
														.decorate(context, (Lazy[]) null)
														.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
														.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
														.decorate(context, (Lazy[]) null)
														.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
											}
										})});
									}
								}), new Thunk<>(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// namedInputElements of the frame signature is the list
										// that map walks, one named argument per element.
										return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
												.decorate(context, (Lazy[]) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
												.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);
									}
								})}, null);
							}
						}));
					}
				}))), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(633),
								Integer.valueOf(62), Integer.valueOf(633), Integer.valueOf(63), Integer.valueOf(26524),
								Integer.valueOf(26525)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}))), ConsCell.nil), Boolean.valueOf(false),
						new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Fallback expression of the case: silver:core:nothing(). It is the result
						// whenever a scrutinee does not match its just pattern.
						return new TIdLower_t(new StringCatter("silver"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(636),
								Integer.valueOf(22), Integer.valueOf(636), Integer.valueOf(28), Integer.valueOf(26579),
								Integer.valueOf(26585)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(636),
								Integer.valueOf(28), Integer.valueOf(636), Integer.valueOf(29), Integer.valueOf(26585),
								Integer.valueOf(26586)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("core"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(636),
								Integer.valueOf(29), Integer.valueOf(636), Integer.valueOf(33), Integer.valueOf(26586),
								Integer.valueOf(26590)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(636),
								Integer.valueOf(33), Integer.valueOf(636), Integer.valueOf(34), Integer.valueOf(26590),
								Integer.valueOf(26591)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("nothing"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(636),
								Integer.valueOf(34), Integer.valueOf(636), Integer.valueOf(41), Integer.valueOf(26591),
								Integer.valueOf(26598)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TLParen_t(new StringCatter("("),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(636),
								Integer.valueOf(41), Integer.valueOf(636), Integer.valueOf(42), Integer.valueOf(26598),
								Integer.valueOf(26599)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(636),
								Integer.valueOf(42), Integer.valueOf(636), Integer.valueOf(43), Integer.valueOf(26599),
								Integer.valueOf(26600)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new PappType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnonterminalType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new StringCatter("silver:core:Maybe"),
						new ConsCell(new PstarKind(new OriginContext(context.getNode(), null)
						.makeNewConstructionOrigin(true), false), ConsCell.nil), Boolean.valueOf(true),
						Boolean.valueOf(false)), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The case's result type is Maybe applied to the typerep of the frame
						// signature's output element, so both just(call) and nothing() check
						// against the same type.
						return new OriginContext(context.getNode(), null)
								.attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr))
								.decorate(context, (Lazy[]) null)
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
								.decorate(context, (Lazy[]) null)
								.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));
					}
				}))) : new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Else branch, taken when prod names a different production from the
						// frame: the whole translation is silver:core:nothing(), with no
						// scrutinees or patterns built.
						return new TIdLower_t(new StringCatter("silver"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(638),
								Integer.valueOf(23), Integer.valueOf(638), Integer.valueOf(29), Integer.valueOf(26752),
								Integer.valueOf(26758)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(638),
								Integer.valueOf(29), Integer.valueOf(638), Integer.valueOf(30), Integer.valueOf(26758),
								Integer.valueOf(26759)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("core"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(638),
								Integer.valueOf(30), Integer.valueOf(638), Integer.valueOf(34), Integer.valueOf(26759),
								Integer.valueOf(26763)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TColon_t(new StringCatter(":"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(638),
								Integer.valueOf(34), Integer.valueOf(638), Integer.valueOf(35), Integer.valueOf(26763),
								Integer.valueOf(26764)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
						new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TIdLower_t(new StringCatter("nothing"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(638),
								Integer.valueOf(35), Integer.valueOf(638), Integer.valueOf(42), Integer.valueOf(26764),
								Integer.valueOf(26771)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})))))), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TLParen_t(new StringCatter("("),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(638),
								Integer.valueOf(42), Integer.valueOf(638), Integer.valueOf(43), Integer.valueOf(26771),
								Integer.valueOf(26772)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"),
								Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null),
								new Ploc(false, new StringCatter("StrategyExpr.sv"), Integer.valueOf(638),
								Integer.valueOf(43), Integer.valueOf(638), Integer.valueOf(44), Integer.valueOf(26772),
								Integer.valueOf(26773)), new Thunk<>(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}));
			}
		};
	}

	/**
	 * Reflection descriptor. reify rebuilds a node from an AST, constructDirect builds one from
	 * positional arrays, and the getters describe the signature to the runtime.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PprodTraversal> {

		@Override
		public PprodTraversal reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Names and ASTs of annotations are parallel arrays. Index 0 of `annotationASTs` is
			// read below, and it is valid only because the annotation names are checked first.
			assert annotationNames.length == annotationASTs.length;
			// The requested result type must unify with StrategyExpr. Otherwise reify fails before
			// reading any child.
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:prodTraversal AST.");
			}
			// Exactly 2 child ASTs are required; any other count fails before reification starts.
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
			// The annotation names must equal, in order, the single genName name. This check also
			// guarantees that annotationASTs has exactly one entry for the read at index 0.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:prodTraversal expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_prod = null;
			Object c_s = null;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child name, the child count 2 and the child index, so the trace
			// points at the failing child.
			try {
				c_prod = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "prod", 2, 0, e);
			}
			try {
				c_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "s", 2, 1, e);
			}
			Object a_silver_compiler_extension_strategyattr_genName = null;
			try {
				// genName is reified as a String from the only annotation AST.
				a_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:prodTraversal", "silver:compiler:extension:strategyattr:genName", e);
			}
			// The origin records the source AST and the rules, marked SET_FROM_REIFICATION_OIT.
			return new PprodTraversal(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_prod, c_s, a_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public PprodTraversal constructDirect(final Object[] children, final Object[] annos) {
			// children are read in child-index order. counter is reset to 0 before annos because
			// the two arrays are indexed separately. Extra entries are ignored, and arrays that
			// are too short throw ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_prod = children[counter];
			counter++;
			final Object c_s = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_extension_strategyattr_genName = annos[counter];
			counter++;
			return new PprodTraversal(c_prod, c_s, a_silver_compiler_extension_strategyattr_genName);
		}

		@Override
		public String getName() { return "silver:compiler:extension:strategyattr:prodTraversal"; }
		@Override
		public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() { return NStrategyExpr.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::StrategyExpr ::= prod::QName s::StrategyExprs "; }
		@Override
		public int getChildCount() { return 2; }
		@Override
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return PprodTraversal.occurs_inh; }
		@Override
		public String[] getChildTypes() { return PprodTraversal.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return PprodTraversal.childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PprodTraversal> getProdleton() { return PprodTraversal.prodleton; }

	/**
	 * Function-value form of the production. invoke builds a node with a fresh construction origin
	 * taken from the caller's origin context.
	 */
	public static final class Factory extends NodeFactory<NStrategyExpr> {

		@Override
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children must hold prod at 0 and s at 1, and annotations must hold genName at 0.
			// Values are passed on without being forced.
			return new PprodTraversal(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type with two positional parameters, QName and StrategyExprs, plus a named
			// genName of type String, returning StrategyExpr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"genName"}), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExprs")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}

		@Override
		public final String toString() {
			// Printed as the production's full name.
			return "silver:compiler:extension:strategyattr:prodTraversal";
		}

	}

}
