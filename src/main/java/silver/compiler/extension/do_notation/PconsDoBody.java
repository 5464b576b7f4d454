/*
 * Defines the cons cell of a do-block body, pairing one DoBinding b with the rest of the body,
 * together with the attribute equations that give that pair its meaning.
 * initProductionAttributeDefinitions fills static tables that every instance shares. Decoration
 * then looks each equation up by index and evaluates it lazily against the node's DecoratedNode
 * context. Sets of names flow down through rest (boundVarEnv, allBoundVars, recVars, recRes),
 * while lists, sets and rewritten trees flow back up (appBindings, recBindings, transform,
 * recBody, mdoTransform). The nested Prodleton and Factory classes build nodes from ASTs and from
 * argument arrays.
 */
package silver.compiler.extension.do_notation;

/**
 * Holds both children as untyped Objects, so each can stay an unevaluated thunk until a getter
 * forces it. The production has no forward, so every synthesized attribute it answers comes from
 * the tables declared here.
 */
public final class PconsDoBody extends NDoBody {
	/**
	 * Child positions: b is 0 and rest is 1. These indices select the row in
	 * childInheritedAttributes, the entry in childTypes, the cases of the switch methods, and the
	 * child named in context calls such as childDecorated(i_rest). Reordering one without the
	 * others would mix the children up.
	 */
	public static final int i_b = 0;
	public static final int i_rest = 1;
	
	/**
	 * Full type names of the children, in the same order as i_b and i_rest. The Prodleton exposes
	 * this array through getChildTypes.
	 */
	public static final String[] childTypes = {"silver:compiler:extension:do_notation:DoBinding","silver:compiler:extension:do_notation:DoBody",};
	/**
	 * Count of this production's local attributes, taken from Init. It sizes every per-local array
	 * below, so each local key used in initProductionAttributeDefinitions has to be an index
	 * smaller than it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_consDoBody;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Holds one slot per synthesized attribute of DoBody, indexed by the Init constants.
	 * getSynthesized returns whatever a slot holds, so a slot with no stored equation comes back
	 * as null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDoBody.num_syn_attrs];
	/**
	 * Holds the inherited-attribute equations this node supplies to each child. The outer index is
	 * the child position; the inner index is the Init index of an attribute on that child's
	 * nonterminal. The rows are allocated in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	/**
	 * Per-local flags, indexed like localAttributes; isLocalDecorable and getLocalIsForward report
	 * them for each local key.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	/**
	 * Holds the equations for the production's locals. initProductionAttributeDefinitions stores
	 * newRecVars, allRecVars, recVarName, recVarType and wrapUnpackRecBindings here. Equations
	 * read them back through context.localAsIsLazy, localAsIs or localDecoratedLazy.
	 */
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Equations for the inherited attributes of a forward, sized for DoBody, although hasForward
	 * reports that this production does not forward.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDoBody.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[i_b] = new common.Lazy[NDoBinding.num_inh_attrs];
		childInheritedAttributes[i_rest] = new common.Lazy[NDoBody.num_inh_attrs];
		
	}
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child field starts as whatever the caller passed, often a Thunk. The first call to
	 * getChild_b or getChild_rest overwrites it with the forced node. getChildLazy and
	 * updateOriginInfo read the fields as they stand, forced or not.
	 */
	private Object child_b;
	private Object child_rest;
	
	/**
	 * Primary constructor. The origin and the unique-invocation flag go to NDoBody, and the
	 * children are stored without being forced, so building a node never evaluates either child.
	 */
	public PconsDoBody(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_b, final Object c_rest) {
		super(origin, isUniqueInvocation);
		
		
		this.child_b = c_b;
		this.child_rest = c_rest;
	}
	/**
	 * The convenience forms turn a missing origin into null and a missing uniqueness flag into
	 * false, each delegating down to the primary constructor.
	 */
	public PconsDoBody(final silver.core.NOriginInfo origin, final Object c_b, final Object c_rest) { this(origin, false, c_b, c_rest); }
	public PconsDoBody(final boolean isUniqueInvocation, final Object c_b, final Object c_rest) { this(null, isUniqueInvocation, c_b, c_rest); }
	public PconsDoBody(final Object c_b, final Object c_rest) { this(null, c_b, c_rest); }
	/**
	 * Forces child b through Util.demand, casts it to NDoBinding and writes it back into child_b,
	 * so a later call finds the evaluated node instead of the original thunk. A value that is not
	 * an NDoBinding fails here with ClassCastException.
	 */
	public final NDoBinding getChild_b() {
		final NDoBinding result = (NDoBinding) common.Util.demand(child_b);
		child_b = result;
		return result;
	}
	/**
	 * Same pattern for rest: it forces the field, casts it to NDoBody and stores the result back,
	 * so the cast and the evaluation happen at most once per successful call sequence.
	 */
	public final NDoBody getChild_rest() {
		final NDoBody result = (NDoBody) common.Util.demand(child_rest);
		child_rest = result;
		return result;
	}
	/**
	 * Both children are decorable; any index other than 0 or 1 yields false.
	 */
	@Override
	public boolean isChildDecorable(final int index) {
		switch (index) {
			case 0: return true;
			case 1: return true;
			default: return false;
		}
	}
	/**
	 * Returns the forced child through the typed getters, which also update the field as a side
	 * effect. An index outside 0..1 returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_b();
		case 1: return getChild_rest();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the field without forcing it, so the caller may receive a Thunk.
	 * Out-of-range indices return null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_b;
			case 1: return child_rest;
			default: return null;
		}
	}
	/**
	 * The switch has only a default arm, so every index returns null and neither child has a
	 * decoration site here.
	 */
	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	/**
	 * Fixed at two, matching childTypes, the switch cases and the Prodleton's getChildCount.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Plain table lookup by Init index. An index beyond the table's length throws
	 * ArrayIndexOutOfBoundsException, and a slot with no equation gives null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Returns the inherited-equation row for a local key from localInheritedAttributes, whose rows
	 * start out null.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * The key is a child position, i_b or i_rest. The method returns the row of equations that
	 * decoration uses to compute that child's inherited attributes.
	 */
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated node from a decorated one, taking each child's undecorated form
	 * lazily from the context and keeping this node's origin. The three-argument constructor sets
	 * the uniqueness flag to false, so the flag is not carried over.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PconsDoBody(origin, context.childUndecoratedLazy(i_b), context.childUndecoratedLazy(i_rest));
	}
	/**
	 * This production never forwards, so decoration relies only on the equations in the tables
	 * above.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this method contradicts hasForward returning false, so it throws
	 * SilverInternalError instead of producing a tree.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:consDoBody erroneously claimed to forward");
	}
	/**
	 * Returns the shared static table itself, not a copy.
	 */
	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}
	/**
	 * Returns the local's equation from localAttributes; keys with no stored equation give null.
	 */
	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * Looks the local's name up in occurs_local by index, with no check beyond the array bounds.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:compiler:extension:do_notation:consDoBody";
	}
	/**
	 * Makes a deep copy for origin tracking. With a redex, the new origin records both this node
	 * and the redex; without one, it records only this node; in both cases it attaches notes. The
	 * children are forced by the getters and duplicated with a null redex, so only the top node of
	 * the copy mentions the redex.
	 */
	@Override
	public NDoBody duplicate(final common.Node redex, final common.ConsCell notes) {
		final silver.core.NOriginInfo oi;
		if (redex != null) {
			oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PconsDoBody(oi, this.getChild_b().duplicate(null, notes), this.getChild_rest().duplicate(null, notes));
	}
	/**
	 * Returns a new node with the given origin and the same child fields, forced or not. Unlike
	 * duplicate, it copies nothing below the top node.
	 */
	@Override
	public NDoBody updateOriginInfo(final silver.core.NOriginInfo oi) {
		return new PconsDoBody(oi, this.child_b, this.child_rest);
	}
	/**
	 * Always reports the base type DoBody, building a fresh TypeRep on each call.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
	}
	
	/**
	 * Stores every equation of this production into the static tables, so it has to run before any
	 * PconsDoBody is decorated, because lookups on empty slots return null. The equations capture
	 * only the child indices and the context handed to eval, so one set of objects serves all
	 * instances. The order of the assignments does not matter for evaluation: each Lazy reads
	 * other attributes only when it is itself evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds the body's text as b's unparse, one space, then rest's unparse, joined with
		// StringCatter. For b rendering as "x <- e;" and rest as "return x;", the result is "x <-
		// e; return x;".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.StringCatter((common.StringCatter)context.childDecorated(i_b).synthesized(silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding), new common.StringCatter(new common.StringCatter(" "), (common.StringCatter)context.childDecorated(i_rest).synthesized(silver.compiler.extension.do_notation.Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody)));
			}
		};
		// Gives the free names the body needs from outside: b's freeVars appended with rest's
		// bindingFreeVars minus the names b binds. Example: b binds x and has freeVars {m}, and
		// rest needs {x, y}. The difference is {y}, so the result is {m, y}. x drops out because b
		// supplies it to everything after it.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.Util.<common.NodeFactory<java.lang.Object>>uncheckedCast(new silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append()).invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return silver.util.treeset.Pdifference.invoke(
									new common.OriginContext(context.getNode(), null),
									context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody),
									context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding));
							}
						})
					}, null);
			}
		};
		// True when the body can be expressed with map and ap instead of sequential steps. b has
		// to be applicative itself, no name b binds may occur in rest's bindingFreeVars, and rest
		// has to be applicative too; the three tests are combined with the Boolean conj. If b
		// binds x and rest uses x, the intersection is {x}, isEmpty is false and the result is
		// false, because a later step depends on x.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(
									new common.OriginContext(context.getNode(), null),
									new Object[] {
										context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return silver.util.treeset.PisEmpty.invoke(
													new common.OriginContext(context.getNode(), null),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.util.treeset.Pintersect.invoke(
																new common.OriginContext(context.getNode(), null),
																context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding),
																context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody));
														}
													}));
											}
										})
									}, null);
							}
						}),
						context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody)
					}, null);
			}
		};
		// Appends b's appBindings to rest's in order, so the list runs from the first binding of
		// the block to the last. The applicative branch of transform folds this list into nested
		// lambdas.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.Util.<common.NodeFactory<java.lang.Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding),
						context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody)
					}, null);
			}
		};
		// Appends b's appExprs before rest's, using the same b-then-rest order as appBindings.
		// transform maps over the head of this list and applies ap to each remaining element.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.Util.<common.NodeFactory<java.lang.Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding),
						context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody)
					}, null);
			}
		};
		// Passes rest's appResult up unchanged through attrAccessCopy, so the result expression of
		// the applicative form comes from the last element of the body.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.OriginContext(context.getNode(), null).<silver.compiler.definition.core.NExpr>attrAccessCopy((silver.compiler.definition.core.NExpr)context.childDecorated(i_rest).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody));
			}
		};
		// Gives the names already bound before rest starts: this node's boundVarEnv plus b's
		// boundVars. With {a} arriving here and b binding x, rest sees {a, x}. newRecVars
		// subtracts this set, so a name counts as a forward reference only while it is not yet in
		// it.
		childInheritedAttributes[i_rest][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.util.treeset.Punion.invoke(
					new common.OriginContext(context.getNode(), null),
					context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding),
					context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody));
			}
		};
		// Passes the block-wide set of bound names down to rest unchanged, so every cons cell
		// intersects with the same set in newRecVars.
		childInheritedAttributes[i_rest][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody);
			}
		};
		// b receives rest's transform as transformIn. The non-applicative branch of transform
		// returns b's own transform, so b's rewrite is given everything after it to build on.
		childInheritedAttributes[i_b][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.OriginContext(context.getNode(), null).<silver.compiler.definition.core.NExpr>attrAccessCopy((silver.compiler.definition.core.NExpr)context.childDecorated(i_rest).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody));
			}
		};
		// Chooses the rewrite by isApplicative. When true, the body becomes ap(...ap(map(f, e1),
		// e2)..., en), where e1..en are appExprs and f is the chain of one-argument lambdas over
		// appBindings ending in appResult. For bindings [x, y], expressions [e1, e2] and result r,
		// this gives ap(map(\x -> \y -> r, e1), e2). Otherwise the result is b's transform. The
		// applicative branch takes head and tail of appExprs, so it needs that list to be
		// non-empty.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return ((Boolean)context.synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue() ? common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(silver.core.Pfoldl.invoke(
							new common.OriginContext(context.getNode(), null),
							new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
								@Override
								public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
									// Each foldl step builds a call to silver:core:ap by name.
									// args 0 is the accumulated expression so far and args 1 the
									// next expression from the tail, so the calls nest
									// leftmost-innermost.
									return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(originCtx, new common.StringCatter("silver:core:ap"), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return common.Util.demandIndex(args, 0);
										}
									}), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return common.Util.demandIndex(args, 1);
										}
									}), common.ConsCell.nil)));
								}
								@Override
								public final common.TypeRep getType() {
									return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
								}
								@Override
								public final String toString() {
									return "lambda at silver:compiler:extension:do_notation:Syntax.sv:124:8";
								}
							},
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									// The starting accumulator is silver:core:map applied to the
									// lambda chain and to the first element of appExprs.
									return silver.compiler.definition.core.PmkStrFunctionInvocation.invoke(
										new common.OriginContext(context.getNode(), null),
										new common.StringCatter("silver:core:map"),
										new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(silver.core.Pfoldr.invoke(
													new common.OriginContext(context.getNode(), null),
													new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
														@Override
														public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
															// Each foldr step wraps the expression built so far
															// (args 1) in a one-parameter lambda whose parameter
															// is the binding in args 0. Folding from the right
															// makes the first binding the outermost parameter:
															// with appResult r and bindings [x, y], the steps
															// give \y -> r and then \x -> \y -> r.
															return new silver.compiler.modification.lambda_fn.Plambdap(
																originCtx.makeNewConstructionOrigin(true),
																false,
																new silver.compiler.modification.lambda_fn.PlambdaRHSCons(
																	originCtx.makeNewConstructionOrigin(true),
																	false,
																	new common.Thunk(new common.Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return common.Util.demandIndex(args, 0);
																		}
																	}),
																	new silver.compiler.modification.lambda_fn.PlambdaRHSNil(
																		originCtx.makeNewConstructionOrigin(true),
																		false)),
																new common.Thunk(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return common.Util.demandIndex(args, 1);
																	}
																}));
														}
														@Override
														public final common.TypeRep getType() {
															return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:modification:lambda_fn:LambdaRHSElem")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
														}
														@Override
														public final String toString() {
															return "lambda at silver:compiler:extension:do_notation:Syntax.sv:127:12";
														}
													},
													context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody),
													context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody)));
											}
										}),
										new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												// The head of appExprs is map's second argument;
												// only the tail goes through the ap fold.
												return common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(silver.core.Phead.invoke(
													new common.OriginContext(context.getNode(), null),
													context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody)));
											}
										}), common.ConsCell.nil)));
								}
							}),
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return silver.core.Ptail.invoke(
										new common.OriginContext(context.getNode(), null),
										context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody));
								}
							})))
				: new common.OriginContext(context.getNode(), null).<silver.compiler.definition.core.NExpr>attrAccessCopy((silver.compiler.definition.core.NExpr)context.childDecorated(i_b).synthesized(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding));
			}
		};
		// Finds names b uses before they are bound: b's freeVars intersected with allBoundVars
		// (names bound anywhere in the block), minus boundVarEnv (names bound before this point).
		// Example: freeVars {y, m}, allBoundVars {x, y} and boundVarEnv {x} give the intersection
		// {y} and the result {y}. m is dropped because the block never binds it.
		localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.util.treeset.Pdifference.invoke(
					new common.OriginContext(context.getNode(), null),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.util.treeset.Pintersect.invoke(
								new common.OriginContext(context.getNode(), null),
								context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding),
								context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody));
						}
					}),
					context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody));
			}
		};
		// Gives the forward references still open at this cell: those inherited as recVars
		// appended with the ones b introduces. A name already open is not counted twice.
		localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_139_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.Util.<common.NodeFactory<java.lang.Object>>uncheckedCast(new silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append()).invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody),
						context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody)
					}, null);
			}
		};
		// Removes the names b binds from the open references, because binding them here closes
		// them. With allRecVars {y} and b binding x, rest receives {y}. At the cell that binds y,
		// its rest receives {}, which ends the recursive group.
		childInheritedAttributes[i_rest][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return silver.util.treeset.Pdifference.invoke(
					new common.OriginContext(context.getNode(), null),
					context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_139_8_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody),
					context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding));
			}
		};
		// Collects the bindings of the recursive group: b's recBindings, followed by rest's only
		// while rest.recVars is non-empty. Once rest.recVars is empty the group has closed at b,
		// so the list stops there and later statements stay outside it. The fst and snd uses below
		// treat each entry as a name and a type.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.Util.<common.NodeFactory<java.lang.Object>>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()).invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_b, Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return silver.util.treeset.PisEmpty.invoke(
									new common.OriginContext(context.getNode(), null),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return context.childDecorated(i_rest).inherited(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
										}
									}))
								? common.ConsCell.nil
								: ((common.ConsCell)context.childDecorated(i_rest).synthesized(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody));
							}
						})
					}, null);
			}
		};
		// Decides the statement that ends the group's copy. When no group is open here (recVars
		// empty) and b opens one (newRecVars non-empty), it builds a finalReturnDoBody returning
		// the tuple of the group's variables. Otherwise it passes its own recRes down. The value
		// made at the opening cell therefore travels down rest to the cell where the group closes,
		// where recBody places it.
		childInheritedAttributes[i_rest][silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return silver.util.treeset.PisEmpty.invoke(
									new common.OriginContext(context.getNode(), null),
									context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody));
							}
						}),
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(
									new common.OriginContext(context.getNode(), null),
									new Object[] {
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return silver.util.treeset.PisEmpty.invoke(
													new common.OriginContext(context.getNode(), null),
													context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody));
											}
										})
									}, null);
							}
						})
					}, null).booleanValue()
				? new silver.compiler.extension.do_notation.PfinalReturnDoBody(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					new common.Thunk(new common.Thunk.Evaluable<Object>() {
						// The return keyword takes the ambient origin's parsed location when one
						// exists and bogusLoc otherwise, through fromMaybe. The semicolon built
						// below uses the same fallback.
						@Override
						public final Object eval() {
							return new silver.compiler.definition.core.TReturn_kwd(
								new common.StringCatter("return"),
								common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
									new common.OriginContext(context.getNode(), null),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return silver.core.PbogusLoc.invoke(
												new common.OriginContext(context.getNode(), null));
										}
									}),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return silver.core.PgetParsedOriginLocation.invoke(
												new common.OriginContext(context.getNode(), null),
												new silver.core.PambientOrigin(
													new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));
										}
									}))));
						}
					}), // return
					new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Nests the group's variables into pairs from the right with foldr1.
							// For names [x, y, z] the expression is silver:core:pair(fst=x,
							// snd=silver:core:pair(fst=y, snd=z)), and a single name is returned
							// bare. foldr1 has no result for an empty list, so this relies on
							// recBindings being non-empty.
							return common.Util.<silver.compiler.definition.core.NExpr>uncheckedCast(silver.core.Pfoldr1.invoke(
								new common.OriginContext(context.getNode(), null),
								new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
									@Override
									public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
										// Builds an annotated application of the qualified name
										// silver:core:pair, with fst and snd passed as named
										// arguments. Each token gets a fixed fallback location for
										// when no parsed origin location is available.
										return new silver.compiler.definition.core.PapplicationAnno(
											originCtx.makeNewConstructionOrigin(true),
											false,
											new silver.compiler.definition.core.PbaseExpr(
												originCtx.makeNewConstructionOrigin(true),
												false,
												new silver.compiler.definition.core.PqNameCons(
													originCtx.makeNewConstructionOrigin(true),
													false,
													new silver.compiler.definition.core.PnameIdLower(
														originCtx.makeNewConstructionOrigin(true),
														false,
														new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new silver.compiler.definition.core.TIdLower_t(
																	new common.StringCatter("silver"),
																	common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																		originCtx,
																		new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 47, 151, 53, 5271, 5277),
																		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return silver.core.PgetParsedOriginLocation.invoke(
																					originCtx,
																					new silver.core.PambientOrigin(
																						originCtx.makeNewConstructionOrigin(true),
																						false));
																			}
																		}))));
															}
														})),
													new common.Thunk(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return new silver.compiler.definition.core.TColon_t(
																new common.StringCatter(":"),
																common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																	originCtx,
																	new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 53, 151, 54, 5277, 5278),
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return silver.core.PgetParsedOriginLocation.invoke(
																				originCtx,
																				new silver.core.PambientOrigin(
																					originCtx.makeNewConstructionOrigin(true),
																					false));
																		}
																	}))));
														}
													}),
													new silver.compiler.definition.core.PqNameCons(
														originCtx.makeNewConstructionOrigin(true),
														false,
														new silver.compiler.definition.core.PnameIdLower(
															originCtx.makeNewConstructionOrigin(true),
															false,
															new common.Thunk(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return new silver.compiler.definition.core.TIdLower_t(
																		new common.StringCatter("core"),
																		common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																			originCtx,
																			new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 54, 151, 58, 5278, 5282),
																			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return silver.core.PgetParsedOriginLocation.invoke(
																						originCtx,
																						new silver.core.PambientOrigin(
																							originCtx.makeNewConstructionOrigin(true),
																							false));
																				}
																			}))));
																}
															})),
														new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new silver.compiler.definition.core.TColon_t(
																	new common.StringCatter(":"),
																	common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																		originCtx,
																		new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 58, 151, 59, 5282, 5283),
																		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return silver.core.PgetParsedOriginLocation.invoke(
																					originCtx,
																					new silver.core.PambientOrigin(
																						originCtx.makeNewConstructionOrigin(true),
																						false));
																			}
																		}))));
															}
														}),
														new silver.compiler.definition.core.PqNameId(
															originCtx.makeNewConstructionOrigin(true),
															false,
															new silver.compiler.definition.core.PnameIdLower(
																originCtx.makeNewConstructionOrigin(true),
																false,
																new common.Thunk(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return new silver.compiler.definition.core.TIdLower_t(
																			new common.StringCatter("pair"),
																			common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																				originCtx,
																				new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 59, 151, 63, 5283, 5287),
																				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return silver.core.PgetParsedOriginLocation.invoke(
																							originCtx,
																							new silver.core.PambientOrigin(
																								originCtx.makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																	}
																})))))),
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new silver.compiler.definition.core.TLParen_t(
														new common.StringCatter("("),
														common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
															originCtx,
															new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 63, 151, 64, 5287, 5288),
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PgetParsedOriginLocation.invoke(
																		originCtx,
																		new silver.core.PambientOrigin(
																			originCtx.makeNewConstructionOrigin(true),
																			false));
																}
															}))));
												}
											}),
											new silver.compiler.definition.core.PsnocAnnoAppExprs(
												originCtx.makeNewConstructionOrigin(true),
												false,
												new silver.compiler.definition.core.PoneAnnoAppExprs(
													originCtx.makeNewConstructionOrigin(true),
													false,
													new silver.compiler.definition.core.PannoExpr(
														originCtx.makeNewConstructionOrigin(true),
														false,
														new silver.compiler.definition.core.PqNameId(
															originCtx.makeNewConstructionOrigin(true),
															false,
															new silver.compiler.definition.core.PnameIdLower(
																originCtx.makeNewConstructionOrigin(true),
																false,
																new common.Thunk(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return new silver.compiler.definition.core.TIdLower_t(
																			new common.StringCatter("fst"),
																			common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																				originCtx,
																				new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 64, 151, 67, 5288, 5291),
																				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																					@Override
																					public final Object eval() {
																						return silver.core.PgetParsedOriginLocation.invoke(
																							originCtx,
																							new silver.core.PambientOrigin(
																								originCtx.makeNewConstructionOrigin(true),
																								false));
																					}
																				}))));
																	}
																}))),
														new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return new silver.compiler.definition.core.TEqual_t(
																	new common.StringCatter("="),
																	common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																		originCtx,
																		new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 67, 151, 68, 5291, 5292),
																		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				return silver.core.PgetParsedOriginLocation.invoke(
																					originCtx,
																					new silver.core.PambientOrigin(
																						originCtx.makeNewConstructionOrigin(true),
																						false));
																			}
																		}))));
															}
														}),
														new silver.compiler.definition.core.PpresentAppExpr(
															originCtx.makeNewConstructionOrigin(true),
															false,
															new common.Thunk(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return common.Util.demandIndex(args, 0);
																}
															})))),
												new common.Thunk(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TComma_t(
															new common.StringCatter(","),
															common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																originCtx,
																new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 77, 151, 78, 5301, 5302),
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return silver.core.PgetParsedOriginLocation.invoke(
																			originCtx,
																			new silver.core.PambientOrigin(
																				originCtx.makeNewConstructionOrigin(true),
																				false));
																	}
																}))));
													}
												}),
												new silver.compiler.definition.core.PannoExpr(
													originCtx.makeNewConstructionOrigin(true),
													false,
													new silver.compiler.definition.core.PqNameId(
														originCtx.makeNewConstructionOrigin(true),
														false,
														new silver.compiler.definition.core.PnameIdLower(
															originCtx.makeNewConstructionOrigin(true),
															false,
															new common.Thunk(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return new silver.compiler.definition.core.TIdLower_t(
																		new common.StringCatter("snd"),
																		common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																			originCtx,
																			new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 79, 151, 82, 5303, 5306),
																			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					return silver.core.PgetParsedOriginLocation.invoke(
																						originCtx,
																						new silver.core.PambientOrigin(
																							originCtx.makeNewConstructionOrigin(true),
																							false));
																				}
																			}))));
																}
															}))),
													new common.Thunk(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return new silver.compiler.definition.core.TEqual_t(
																new common.StringCatter("="),
																common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																	originCtx,
																	new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 82, 151, 83, 5306, 5307),
																	new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			return silver.core.PgetParsedOriginLocation.invoke(
																				originCtx,
																				new silver.core.PambientOrigin(
																					originCtx.makeNewConstructionOrigin(true),
																					false));
																		}
																	}))));
														}
													}),
													new silver.compiler.definition.core.PpresentAppExpr(
														originCtx.makeNewConstructionOrigin(true),
														false,
														new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return common.Util.demandIndex(args, 1);
															}
														})))),
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new silver.compiler.definition.core.TRParen_t(
														new common.StringCatter(")"),
														common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
															originCtx,
															new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 151, 92, 151, 93, 5316, 5317),
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PgetParsedOriginLocation.invoke(
																		originCtx,
																		new silver.core.PambientOrigin(
																			originCtx.makeNewConstructionOrigin(true),
																			false));
																}
															}))));
												}
											}));
									}
									@Override
									public final common.TypeRep getType() {
										return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
									}
									@Override
									public final String toString() {
										return "lambda at silver:compiler:extension:do_notation:Syntax.sv:151:10";
									}
								},
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Turns each recBindings entry into a reference to its
										// variable, keeping list order, so the tuple's components
										// line up with recBindings.
										return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(
											new common.OriginContext(context.getNode(), null),
											new Object[] {
												new common.NodeFactory<silver.compiler.definition.core.NExpr>() {
													@Override
													public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
														return new silver.compiler.definition.core.PbaseExpr(
															originCtx.makeNewConstructionOrigin(true),
															false,
															new silver.compiler.definition.core.PqNameId(
																originCtx.makeNewConstructionOrigin(true),
																false,
																new common.Thunk(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return silver.compiler.metatranslation.PmakeName.invoke(
																			originCtx,
																			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				@Override
																				public final Object eval() {
																					// args 0 is a (String, TypeExpr) pair, as getType
																					// below states; makeName turns its fst into the
																					// referenced name.
																					return common.Util.<java.lang.Object>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 0)).getAnno_silver_core_fst());
																				}
																			}),
																			new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 152, 58, 152, 71, 5379, 5392));
																	}
																})));
													}
													@Override
													public final common.TypeRep getType() {
														return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
													}
													@Override
													public final String toString() {
														return "lambda at silver:compiler:extension:do_notation:Syntax.sv:152:14";
													}
												},
												context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)
											}, null);
									}
								})));
						}
					}), // returned tuple expression (foldr1 of pair)
					new common.Thunk(new common.Thunk.Evaluable<Object>() {
						// The closing semicolon uses the same bogusLoc fallback as the return
						// keyword.
						@Override
						public final Object eval() {
							return new silver.compiler.definition.core.TSemi_t(
								new common.StringCatter(";"),
								common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
									new common.OriginContext(context.getNode(), null),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return silver.core.PbogusLoc.invoke(
												new common.OriginContext(context.getNode(), null));
										}
									}),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return silver.core.PgetParsedOriginLocation.invoke(
												new common.OriginContext(context.getNode(), null),
												new silver.core.PambientOrigin(
													new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));
										}
									}))));
						}
					}))
				: new common.OriginContext(context.getNode(), null).<silver.compiler.extension.do_notation.NDoBody>attrAccessCopy((silver.compiler.extension.do_notation.NDoBody)context.inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody));
			}
		};
		// Builds a copy of the group's statements ending in the tuple return: a new cons cell
		// holding b undecorated, followed by rest.recRes if rest.recVars is empty (the group
		// closes at b) or rest.recBody otherwise. For a group x, y, z that opens at x and closes
		// at z, the result is the three statements followed by the return of the pair tuple;
		// mdoTransform places it inside the mfix lambda.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.compiler.extension.do_notation.PconsDoBody(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					(common.Thunk.transformUndecorate(context.childDecoratedLazy(i_b))), // b
					new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return silver.util.treeset.PisEmpty.invoke(
								new common.OriginContext(context.getNode(), null),
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Reads the recVars this node hands to rest, which decides
										// whether the group closes at b.
										return context.childDecorated(i_rest).inherited(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
									}
								})) ?
							new common.OriginContext(context.getNode(), null).<silver.compiler.extension.do_notation.NDoBody>attrAccessCopy((silver.compiler.extension.do_notation.NDoBody)context.childDecorated(i_rest).inherited(silver.compiler.extension.do_notation.Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody)) :
							new common.OriginContext(context.getNode(), null).<silver.compiler.extension.do_notation.NDoBody>attrAccessCopy((silver.compiler.extension.do_notation.NDoBody)context.childDecorated(i_rest).synthesized(Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody));
						}
					})); /* consDoBody */
				}
				
		};
		// Names the variable that holds the group's tuple: "_rec_items_" followed by the integer
		// from genInt, converted with the Integer toString instance. mdoTransform uses this one
		// local for both the bound name and the lambda parameter, and wrapUnpackRecBindings
		// selects from it, so all three refer to the same variable.
		localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new common.StringCatter(new common.StringCatter("_rec_items_"), new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return silver.core.PgenInt.invoke(
									new common.OriginContext(context.getNode(), null));
							}
						})
					}, null));
			}
		};
		// Gives the type of that tuple, shaped like the pair expression in recRes: foldr1 over the
		// types in recBindings, each step producing silver:core:Pair<a b>. Types [A, B, C] give
		// Pair<A Pair<B C>>. A single type stays as it is, and an empty list has no foldr1 result.
		localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.Util.<silver.compiler.definition.type.syntax.NTypeExpr>uncheckedCast(silver.core.Pfoldr1.invoke(
					new common.OriginContext(context.getNode(), null),
					new common.NodeFactory<silver.compiler.definition.type.syntax.NTypeExpr>() {
						@Override
						public final silver.compiler.definition.type.syntax.NTypeExpr invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							return new silver.compiler.definition.type.syntax.PappTypeExpr(
								originCtx.makeNewConstructionOrigin(true),
								false,
								new silver.compiler.definition.type.syntax.PnominalTypeExpr(
									originCtx.makeNewConstructionOrigin(true),
									false,
									new silver.compiler.definition.core.PqNameTypeCons(
										originCtx.makeNewConstructionOrigin(true),
										false,
										new silver.compiler.definition.core.PnameIdLower(
											originCtx.makeNewConstructionOrigin(true),
											false,
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new silver.compiler.definition.core.TIdLower_t(
														new common.StringCatter("silver"),
														common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
															originCtx,
															new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 165, 26, 165, 32, 5730, 5736),
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PgetParsedOriginLocation.invoke(
																		originCtx,
																		new silver.core.PambientOrigin(
																			originCtx.makeNewConstructionOrigin(true),
																			false));
																}
															}))));
												}
											})),
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.compiler.definition.core.TColon_t(
												new common.StringCatter(":"),
												common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
													originCtx,
													new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 165, 32, 165, 33, 5736, 5737),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
																originCtx,
																new silver.core.PambientOrigin(
																	originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
										}
									}),
									new silver.compiler.definition.core.PqNameTypeCons(
										originCtx.makeNewConstructionOrigin(true),
										false,
										new silver.compiler.definition.core.PnameIdLower(
											originCtx.makeNewConstructionOrigin(true),
											false,
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new silver.compiler.definition.core.TIdLower_t(
														new common.StringCatter("core"),
														common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
															originCtx,
															new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 165, 33, 165, 37, 5737, 5741),
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PgetParsedOriginLocation.invoke(
																		originCtx,
																		new silver.core.PambientOrigin(
																			originCtx.makeNewConstructionOrigin(true),
																			false));
																}
															}))));
												}
											})),
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.compiler.definition.core.TColon_t(
												new common.StringCatter(":"),
												common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
													originCtx,
													new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 165, 37, 165, 38, 5741, 5742),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
																originCtx,
																new silver.core.PambientOrigin(
																	originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
										}
									}),
									new silver.compiler.definition.core.PqNameTypeId(
										originCtx.makeNewConstructionOrigin(true),
										false,
										new common.Thunk(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new silver.compiler.definition.core.TIdUpper_t(
													new common.StringCatter("Pair"),
													common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
														originCtx,
														new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 165, 38, 165, 42, 5742, 5746),
														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(
																	originCtx,
																	new silver.core.PambientOrigin(
																		originCtx.makeNewConstructionOrigin(true),
																		false));
															}
														}))));
											}
										}))))),
								new silver.compiler.definition.type.syntax.PbTypeList(
									originCtx.makeNewConstructionOrigin(true),
									false,
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.compiler.definition.core.TLT_t(
												new common.StringCatter("<"),
												common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
													originCtx,
													new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 165, 42, 165, 43, 5746, 5747),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
																originCtx,
																new silver.core.PambientOrigin(
																	originCtx.makeNewConstructionOrigin(true),
																	false));
														}
													}))));
										}
									}),
									new silver.compiler.definition.type.syntax.PtypeListCons(
										originCtx.makeNewConstructionOrigin(true),
										false,
										new common.Thunk(new common.Thunk.Evaluable<Object>() {
											// args 0 is the current element's type and args 1 the
											// type folded so far; they fill the two positions
											// inside the angle brackets in that order.
											@Override
											public final Object eval() {
												return common.Util.demandIndex(args, 0);
											}
										}),
										new silver.compiler.definition.type.syntax.PtypeListSingle(
											originCtx.makeNewConstructionOrigin(true),
											false,
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return common.Util.demandIndex(args, 1);
												}
											}))),
								new common.Thunk(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.definition.core.TGT_t(
											new common.StringCatter(">"),
											common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
												originCtx,
												new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 165, 70, 165, 71, 5774, 5775),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return silver.core.PgetParsedOriginLocation.invoke(
															originCtx,
															new silver.core.PambientOrigin(
																originCtx.makeNewConstructionOrigin(true),
																false));
													}
												}))));
									}
								})));
						}
						@Override
						public final common.TypeRep getType() {
							return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
						}
						@Override
						public final String toString() {
							return "lambda at silver:compiler:extension:do_notation:Syntax.sv:164:6";
						}
					},
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Takes the snd of each recBindings entry, which is each binding's
							// type, in order, so the tuple type matches the tuple expression.
							return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(
								new common.OriginContext(context.getNode(), null),
								new Object[] {
									silver.core.Init.global_snd,
									context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)
								}, null);
						}
					})));
			}
		};
		// Builds a function from a DoBody to a DoBody that places one let binding per group
		// variable in front of its argument. It is foldr partially applied: position 0 (the
		// combining function) and position 2 (the list) are fixed, leaving position 1, the
		// starting body, open. Folding from the right puts the lets in recBindings order ahead of
		// the given body, for example let x; let y; then the body.
		localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_167_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.Util.<common.NodeFactory<?>>uncheckedCast(silver.core.Pfoldr.factory).invokePartial(new int[] {0, 2}, new Object[] {
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The consDoBody factory is the combining function, so each let
							// binding becomes the b of a new cons cell whose rest is the body
							// accumulated so far.
							return silver.compiler.extension.do_notation.PconsDoBody.factory;
						}
					}),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// Pairs each index from range with the matching recBindings entry;
							// zipWith stops at the end of the shorter list. The lambda receives
							// the index in args 0 and the (name, type) pair in args 1.
							return silver.core.PzipWith.invoke(
								new common.OriginContext(context.getNode(), null),
								new common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding>() {
									@Override
									public final silver.compiler.extension.do_notation.NDoBinding invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
										// Builds let name :: type = selection, with the name taken
										// from the pair's fst and the type from its snd, so each
										// variable keeps the name and declared type it had in the
										// group.
										return new silver.compiler.extension.do_notation.PletDoBinding(
											originCtx.makeNewConstructionOrigin(true),
											false,
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new silver.compiler.modification.let_fix.TLet_kwd(
														new common.StringCatter("let"),
														common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
															originCtx,
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PbogusLoc.invoke(
																		originCtx);
																}
															}),
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PgetParsedOriginLocation.invoke(
																		originCtx,
																		new silver.core.PambientOrigin(
																			originCtx.makeNewConstructionOrigin(true),
																			false));
																}
															}))));
												}
											}), // let
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return silver.compiler.definition.core.Pname.invoke(originCtx,
														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return common.Util.<java.lang.Object>uncheckedCast(((silver.core.Afst)common.Util.demandIndex(args, 1)).getAnno_silver_core_fst());
															}
														}));
												}
											}),
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new silver.compiler.extension.do_notation.TDoDoubleColon_t(
														new common.StringCatter("::"),
														common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
															originCtx,
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PbogusLoc.invoke(
																		originCtx);
																}
															}),
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PgetParsedOriginLocation.invoke(
																		originCtx,
																		new silver.core.PambientOrigin(
																			originCtx.makeNewConstructionOrigin(true),
																			false));
																}
															}))));
												}
											}),
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return common.Util.<java.lang.Object>uncheckedCast(((silver.core.Asnd)common.Util.demandIndex(args, 1)).getAnno_silver_core_snd());
												}
											}),
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new silver.compiler.definition.core.TEqual_t(
														new common.StringCatter("="),
														common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
															originCtx,
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PbogusLoc.invoke(
																		originCtx);
																}
															}),
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PgetParsedOriginLocation.invoke(
																		originCtx,
																		new silver.core.PambientOrigin(
																			originCtx.makeNewConstructionOrigin(true),
																			false));
																}
															}))));
												}
											}),
											new silver.compiler.extension.tuple.Pselect(
												originCtx.makeNewConstructionOrigin(true),
												false,
												new silver.compiler.definition.core.PbaseExpr(
													originCtx.makeNewConstructionOrigin(true),
													false,
													new silver.compiler.definition.core.PqNameId(
														originCtx.makeNewConstructionOrigin(true),
														false,
														new common.Thunk(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.compiler.metatranslation.PmakeName.invoke(
																	originCtx,
																	context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody),
																	new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 175, 33, 175, 50, 6083, 6100));
															}
														}))), // recVarName
												1,
												new common.Thunk(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.core.Isilver_core_Semiring_Integer().getMember_add().invoke(
															originCtx,
															new Object[] {
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return common.Util.demandIndex(args, 0);
																	}
																}),
																1 /* constant expression */
															}, null);
													}
												}),
												new common.Thunk(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(
															originCtx,
															new Object[] {
																context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)
															}, null);
													}
												})
												),
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return new silver.compiler.definition.core.TSemi_t(
														new common.StringCatter(";"),
														common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
															originCtx,
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PbogusLoc.invoke(
																		originCtx);
																}
															}),
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return silver.core.PgetParsedOriginLocation.invoke(
																		originCtx,
																		new silver.core.PambientOrigin(
																			originCtx.makeNewConstructionOrigin(true),
																			false));
																}
															}))));
												}
											}));
									}
									@Override
									public final common.TypeRep getType() {
										return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
									}
									@Override
									public final String toString() {
										return "lambda at silver:compiler:extension:do_notation:Syntax.sv:172:8";
									}
								},
								new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Produces the indices for the lets, starting at 0, with
										// the length of recBindings as the upper argument.
										return silver.core.Prange.invoke(
											new common.OriginContext(context.getNode(), null),
											0,
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return common.Util.<common.NodeFactory<?>>uncheckedCast(new silver.core.Isilver_core_Length_List_a0().getMember_length()).invoke(
														new common.OriginContext(context.getNode(), null),
														new Object[] {
															context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)
														}, null);
												}
											}));
									}
								}),
								context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody));
						}
					})
				});
			}
		};
		// mdoTransform has three cases. Inside a pending group (recVars non-empty), this node is
		// dropped, because its binding is already inside the group's mfix body. When a group
		// starts here, the node emits name <- mfix(\name -> do { unpack; recBody }) and then
		// unpacks again before rest's mdoTransform. In every other case b is kept as it is.
		synthesizedAttributes[Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = new common.Lazy() {
			// The tests run in order: recVars first, then newRecVars. A cell inside an open group
			// therefore never starts a second group, even when b adds forward references; those
			// names join the open group through allRecVars instead. In the final case, the output
			// cell keeps b undecorated and takes rest's mdoTransform lazily.
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return silver.util.treeset.PisEmpty.invoke(
									new common.OriginContext(context.getNode(), null),
									context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody));
							}
						})
					}, null).booleanValue()
				? new common.OriginContext(context.getNode(), null).<silver.compiler.extension.do_notation.NDoBody>attrAccessCopy((silver.compiler.extension.do_notation.NDoBody)context.childDecorated(i_rest).synthesized(Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody))
				: new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(
					new common.OriginContext(context.getNode(), null),
					new Object[] {
						new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							// Reached only when recVars is empty. A non-empty newRecVars here
							// means b is the first statement of a new group.
							@Override
							public final Object eval() {
								return silver.util.treeset.PisEmpty.invoke(
									new common.OriginContext(context.getNode(), null),
									context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_136_8_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody));
							}
						})
					}, null).booleanValue()
				? new silver.compiler.extension.do_notation.PconsDoBody(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					new silver.compiler.extension.do_notation.PbindDoBinding(
						new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							// The bound name and its declared type come from recVarName and
							// recVarType, so the mfix result is stored in the very variable the
							// unpacking lets select from.
							@Override
							public final Object eval() {
								return silver.compiler.definition.core.Pname.invoke(
									new common.OriginContext(context.getNode(), null),
									context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody));
							}
						}),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.extension.do_notation.TDoDoubleColon_t(
									new common.StringCatter("::"),
									common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
										new common.OriginContext(context.getNode(), null),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return silver.core.PbogusLoc.invoke(
													new common.OriginContext(context.getNode(), null));
											}
										}),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return silver.core.PgetParsedOriginLocation.invoke(
													new common.OriginContext(context.getNode(), null),
													new silver.core.PambientOrigin(
														new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														false));
											}
										}))));
							}
						}),
						common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody)),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.extension.do_notation.TLArrow_t(
									new common.StringCatter("<-"),
									common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
										new common.OriginContext(context.getNode(), null),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return silver.core.PbogusLoc.invoke(
													new common.OriginContext(context.getNode(), null));
											}
										}),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return silver.core.PgetParsedOriginLocation.invoke(
													new common.OriginContext(context.getNode(), null),
													new silver.core.PambientOrigin(
														new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														false));
											}
										}))));
							}
						}),
						new silver.compiler.definition.core.PapplicationExpr(
							new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new silver.compiler.definition.core.PbaseExpr(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new silver.compiler.definition.core.PqNameId(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false,
									new silver.compiler.definition.core.PnameIdLower(
										new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
										false,
										new common.Thunk(new common.Thunk.Evaluable<Object>() {
											// Calls mfix by its bare name with a single argument,
											// the lambda below, whose parameter has the same name
											// and type as the bound variable.
											@Override
											public final Object eval() {
												return new silver.compiler.definition.core.TIdLower_t(
													new common.StringCatter("mfix"),
													common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
														new common.OriginContext(context.getNode(), null),
														new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 186, 10, 186, 14, 6456, 6460),
														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(
																	new common.OriginContext(context.getNode(), null),
																	new silver.core.PambientOrigin(
																		new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																		false));
															}
														}))));
											}
										})))),
							new common.Thunk(new common.Thunk.Evaluable<Object>() {
								@Override
								public final Object eval() {
									return new silver.compiler.definition.core.TLParen_t(
										new common.StringCatter("("),
										common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
											new common.OriginContext(context.getNode(), null),
											new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 186, 14, 186, 15, 6460, 6461),
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												@Override
												public final Object eval() {
													return silver.core.PgetParsedOriginLocation.invoke(
														new common.OriginContext(context.getNode(), null),
														new silver.core.PambientOrigin(
															new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
															false));
												}
											}))));
								}
							}),
							new silver.compiler.definition.core.PoneAppExprs(
								new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new silver.compiler.definition.core.PpresentAppExpr(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false,
									new silver.compiler.modification.lambda_fn.Plambda_c(
										new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
										false,
										new common.Thunk(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return new silver.compiler.modification.lambda_fn.TLambda_kwd(
													new common.StringCatter("\\"),
													common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
														new common.OriginContext(context.getNode(), null),
														new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 187, 12, 187, 13, 6474, 6475),
														new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															@Override
															public final Object eval() {
																return silver.core.PgetParsedOriginLocation.invoke(
																	new common.OriginContext(context.getNode(), null),
																	new silver.core.PambientOrigin(
																		new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																		false));
															}
														}))));
											}
										}), // lambda
										new silver.compiler.modification.lambda_fn.PlambdaRHSCons(
											new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
											false,
											new silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy(
												new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
												false,
												new common.Thunk(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														// Uses the same recVarName as the outer binding.
														// Inside the lambda the unpacking lets read the
														// lambda's own argument, and after the binding they
														// read the bound result.
														return silver.compiler.metatranslation.PmakeName.invoke(
															new common.OriginContext(context.getNode(), null),
															context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_161_8_recVarName__ON__silver_compiler_extension_do_notation_consDoBody),
															new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 187, 14, 187, 31, 6476, 6493));
													}
												}), // varName
												new common.Thunk(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return new silver.compiler.definition.core.TColonColon_t(
															new common.StringCatter("::"),
															common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
																new common.OriginContext(context.getNode(), null),
																new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 187, 31, 187, 33, 6493, 6495),
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	@Override
																	public final Object eval() {
																		return silver.core.PgetParsedOriginLocation.invoke(
																			new common.OriginContext(context.getNode(), null),
																			new silver.core.PambientOrigin(
																				new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																				false));
																	}
																}))));
													}
												}),
												common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_162_8_recVarType__ON__silver_compiler_extension_do_notation_consDoBody))),
											new silver.compiler.modification.lambda_fn.PlambdaRHSNil(
												new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
												false)),
								new common.Thunk(new common.Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										return new silver.compiler.modification.lambda_fn.TArrow_t(
											new common.StringCatter("->"),
											common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
												new common.OriginContext(context.getNode(), null),
												new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 187, 55, 187, 57, 6517, 6519),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													@Override
													public final Object eval() {
														return silver.core.PgetParsedOriginLocation.invoke(
															new common.OriginContext(context.getNode(), null),
															new silver.core.PambientOrigin(
																new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																false));
													}
												}))));
									}
								}),
								new silver.compiler.extension.do_notation.Pdo_c(
									new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									false,
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The keyword and braces of the inner do block fall
											// back to bogusLoc when there is no parsed origin
											// location, like the other tokens this rewrite
											// creates.
											return new silver.compiler.extension.do_notation.TDo_kwd(
												new common.StringCatter("do"),
												common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
													new common.OriginContext(context.getNode(), null),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.core.PbogusLoc.invoke(
																new common.OriginContext(context.getNode(), null));
														}
													}),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
																new common.OriginContext(context.getNode(), null),
																new silver.core.PambientOrigin(
																	new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																	false));
														}
													}))));
										}
									}), // do
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.compiler.definition.core.TLCurly_t(
												new common.StringCatter("{"),
												common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
													new common.OriginContext(context.getNode(), null),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.core.PbogusLoc.invoke(
																new common.OriginContext(context.getNode(), null));
														}
													}),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
																new common.OriginContext(context.getNode(), null),
																new silver.core.PambientOrigin(
																	new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																	false));
														}
													}))));
										}
									}),
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											// The inner do block's statements are
											// wrapUnpackRecBindings applied to this node's
											// recBody: the lets first, then the group's
											// statements, then the tuple return placed by recRes.
											return common.Util.<common.NodeFactory<?>>uncheckedCast(context.localAsIs(Init.silver_compiler_extension_do_notation_Syntax_sv_167_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody)).invoke(
												new common.OriginContext(context.getNode(), null),
												new Object[] {
													context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody)
												}, null);
										}
									}),
									new common.Thunk(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return new silver.compiler.definition.core.TRCurly_t(
												new common.StringCatter("}"),
												common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
													new common.OriginContext(context.getNode(), null),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.core.PbogusLoc.invoke(
																new common.OriginContext(context.getNode(), null));
														}
													}),
													new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
														@Override
														public final Object eval() {
															return silver.core.PgetParsedOriginLocation.invoke(
																new common.OriginContext(context.getNode(), null),
																new silver.core.PambientOrigin(
																	new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																	false));
														}
													}))));
										}
									}))))),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return new silver.compiler.definition.core.TRParen_t(
									new common.StringCatter(")"),
									common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
										new common.OriginContext(context.getNode(), null),
										new silver.core.Ploc(false, new common.StringCatter("Syntax.sv"), 190, 15, 190, 16, 6629, 6630),
										new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
											@Override
											public final Object eval() {
												return silver.core.PgetParsedOriginLocation.invoke(
													new common.OriginContext(context.getNode(), null),
													new silver.core.PambientOrigin(
														new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														false));
											}
										}))));
							}
						})), // close application of mfix
					new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return new silver.compiler.definition.core.TSemi_t(
								new common.StringCatter(";"),
								common.Util.<silver.core.NLocation>uncheckedCast(silver.core.PfromMaybe.invoke(
									new common.OriginContext(context.getNode(), null),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return silver.core.PbogusLoc.invoke(
												new common.OriginContext(context.getNode(), null));
										}
									}),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										@Override
										public final Object eval() {
											return silver.core.PgetParsedOriginLocation.invoke(
												new common.OriginContext(context.getNode(), null),
												new silver.core.PambientOrigin(
													new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
													false));
										}
									}))));
						}
					})),
					new common.Thunk(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The statements after the group also get the lets, so names bound in
							// the group stay in scope for rest's mdoTransform. Here the lets read
							// the tuple variable bound by the mfix statement just above.
							return common.Util.<common.NodeFactory<?>>uncheckedCast(context.localAsIs(Init.silver_compiler_extension_do_notation_Syntax_sv_167_8_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody)).invoke(
								new common.OriginContext(context.getNode(), null),
								new Object[] {
									context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody)
								}, null);
						}
					})) // end consDoBody
				: new silver.compiler.extension.do_notation.PconsDoBody(
					new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						(common.Thunk.transformUndecorate(context.childDecoratedLazy(i_b))), // b
						context.childDecoratedSynthesizedLazy(i_rest, Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody)); /* consDoBody */
				}
			};
		}
		/**
		 * Runtime description of this production. reify checks an AST against the production's
		 * shape and rebuilds a node, constructDirect builds one from a plain child array, and the
		 * other methods report its name, type, arity and attribute tables.
		 */
		public static final class Prodleton extends common.RTTIManager.Prodleton<PconsDoBody> {
			@Override
			public PconsDoBody reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
				// The two annotation arrays are parallel. This is a Java assert, so it is checked
				// only when assertions are enabled.
				assert(annotationNames.length == annotationASTs.length);
				final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
				// Fails with SilverError when the requested result type does not unify with
				// DoBody, for example when an Expr is requested from a consDoBody AST.
				if(!common.TypeRep.unify(resultType, givenType))
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:consDoBody AST.");
				// Any child count other than two is rejected before childASTs is indexed, so the
				// [0] and [1] accesses below stay within the array.
				if(childASTs.length != 2)
					throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:consDoBody expected " + 2 + " child(ren), but got " + childASTs.length + ".");
				final String[] expectedAnnotationNames = new String[] {  };
				// Only an empty annotation list passes, because Arrays.equals compares lengths and
				// elements and any annotation name makes them differ.
				if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:consDoBody expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				final Object c_b;
				final Object c_rest;
				// Each child is reified against its declared type. A failure is rethrown as
				// ChildReifyTraceException, naming the production, the child (b or rest), the
				// child count and the child's position, so the error shows which child failed.
				try {
					c_b = /*:: silver::compiler::extension::do_notation::DoBinding*/common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"), childASTs[0]);
				} catch(final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "b", 2, 0, e);
				}
				try {
					c_rest = /*:: silver::compiler::extension::do_notation::DoBody*/common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[1]);
				} catch(final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "rest", 2, 1, e);
				}
				// The new node's origin records the source AST and the rules with the reification
				// origin type, and the reified children are stored unforced.
				return new PconsDoBody(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_b, c_rest);
			}
			/**
			 * Takes the children in production order, b then rest, and ignores annos; the counter
			 * only steps through the two positions.
			 */
			@Override
			public PconsDoBody constructDirect(final Object[] children, final Object[] annos) {int counter = 0; return new PconsDoBody (children[counter++] /* b::DoBinding at silver:compiler:extension:do_notation:consDoBody(top::DoBody ::= b::DoBinding rest::DoBody ) */, children[counter++] /* rest::DoBody at silver:compiler:extension:do_notation:consDoBody(top::DoBody ::= b::DoBinding rest::DoBody ) */);}
			@Override
			public String getName() {
				return "silver:compiler:extension:do_notation:consDoBody";
			}
			@Override
			public common.RTTIManager.Nonterminalton<NDoBody> getNonterminalton() {
				return NDoBody.nonterminalton;
			}
			@Override
			public String getTypeUnparse() {
				return "top::DoBody ::= b::DoBinding rest::DoBody ";
			}
			@Override
			public int getChildCount() {
				return 2;
			}
			@Override
			public int getAnnoCount() {
				return 0;
			}
			public String[] getOccursInh() {
				return PconsDoBody.occurs_inh;
			}
			@Override
			public String[] getChildTypes() {
				return PconsDoBody.childTypes;
			}
			/**
			 * Hands out the static childInheritedAttributes table itself, so writing into the
			 * returned array changes the equations for every node.
			 */
			@Override
			public common.Lazy[][] getChildInheritedAttributes() {
				return PconsDoBody.childInheritedAttributes;
			}
		}
		@Override
		public common.RTTIManager.Prodleton<PconsDoBody> getProdleton() {
			return prodleton;
		}
		/**
		 * One shared Prodleton, which getProdleton returns for every instance.
		 */
		public static final common.RTTIManager.Prodleton<PconsDoBody> prodleton = new Prodleton();
		/**
		 * Shared factory; wrapUnpackRecBindings also uses it as foldr's combining function.
		 */
		public static final common.NodeFactory<NDoBody> factory = new Factory();
		
		/**
		 * Presents consDoBody as a two-argument function DoBinding -> DoBody -> DoBody.
		 */
		public static final class Factory extends common.NodeFactory<NDoBody> {
			@Override
			public final NDoBody invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
				return new PconsDoBody(originCtx.makeNewConstructionOrigin(true), children[i_b], children[i_rest]);
			}
			/**
			 * The type is a two-argument FunctionTypeRep applied first to DoBinding, then to
			 * DoBody, then to the DoBody result.
			 */
			@Override
			public final common.AppTypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
			}
			@Override
			public final String toString() {
				return "silver:compiler:extension:do_notation:consDoBody";
			}
		}
	}
