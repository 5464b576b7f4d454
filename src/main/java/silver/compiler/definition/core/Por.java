/*
 * Models the boolean `e1 || e2` expression node: it holds two expression children around the `||`
 * terminal, and it defines no meaning of its own beyond an unparse string. Its meaning comes from
 * forwarding to an application of the qualified name `silver:core:disj` to the two children. Each
 * child field starts as whatever the caller passed, possibly a thunk, and is replaced by its
 * demanded value on first access. The static arrays of attribute definitions are shared by every
 * instance. The unparse slot stays null until `initProductionAttributeDefinitions` has run. The
 * nested `Prodleton` rebuilds nodes from reflected ASTs, and `Factory` builds them from positional
 * argument arrays.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Por extends NExpr {

	/**
	 * Child positions are fixed: e1 at 0, the terminal at 1 and e2 at 2. Every index switch below
	 * and the `childTypes` array follow this order.
	 */
	public static final int i_e1 = 0;
	public static final int i__G_1 = 1;
	public static final int i_e2 = 2;
	/**
	 * The terminal slot has no nonterminal type name, so its entry is null.
	 */
	public static final String[] childTypes = {"silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_or;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * The static block gives inherited-attribute arrays only to slots 0 and 2. Slot 1 stays null,
	 * matching `isChildDecorable`, which reports the terminal as not decorable.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/** 3 children: e1, the '||' terminal, e2 */
	private Object child_e1;
	/**
	 * Holds the `||` terminal that the index constant `i__G_1` refers to; it may be a thunk until
	 * `getChild__G_1` forces it.
	 */
	private Object child_or;
	private Object child_e2;
	public Por(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_or, final Object c_e2) {
		super(origin, isUniqueInvocation);
		this.child_e1 = c_e1;
		this.child_or = c_or;
		this.child_e2 = c_e2;
	}
	public Por(final NOriginInfo origin, final Object c_e1, final Object c_or, final Object c_e2) {
		this(origin, false, c_e1, c_or, c_e2);
	}
	public Por(final boolean isUniqueInvocation, final Object c_e1, final Object c_or, final Object c_e2) {
		this(null, isUniqueInvocation, c_e1, c_or, c_e2);
	}
	public Por(final Object c_e1, final Object c_or, final Object c_e2) {
		this(null, c_e1, c_or, c_e2);
	}

	/** @return The child e1. */
	public final NExpr getChild_e1() {
		// `Util.demand` forces a thunk if one is stored. Writing the result back means later calls
		// skip the forcing and return the same object.
		final NExpr result = (NExpr) Util.demand(child_e1);
		child_e1 = result;
		return result;
	}
	/** @return The '||' terminal child. */
	public final TOr_t getChild__G_1() {
		final TOr_t result = (TOr_t) Util.demand(child_or);
		child_or = result;
		return result;
	}
	/** @return The child e2. */
	public final NExpr getChild_e2() {
		final NExpr result = (NExpr) Util.demand(child_e2);
		child_e2 = result;
		return result;
	}
	/**
	 * Only the two expression children can be decorated; the terminal and any out-of-range index
	 * give false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0: return true;
			case 1: return false;
			case 2: return true;
			default: return false;
		}
	}

	/**
	 * Forces and caches the child through its getter; an unknown index returns null rather than
	 * throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_e1();
			case 1: return getChild__G_1();
			case 2: return getChild_e2();
			default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so callers may receive an unevaluated thunk.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0: return child_e1;
			case 1: return child_or;
			case 2: return child_e2;
			default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			// e1 is decorated inside the forward tree. The path is forward child 2 (the
			// `PsnocAppExprs` argument list), then its child 0 (`PoneAppExprs`), then child 0
			// (`PpresentAppExpr`), then child 0 (the wrapped expression). Reordering the forward's
			// construction would break this path.
			case 0: return (final DecoratedNode context) -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
			// For e2 the path is forward child 2, then the `PsnocAppExprs`' own child 2 (its
			// trailing `PpresentAppExpr`), then child 0.
			case 2: return (final DecoratedNode context) -> context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
		}
		// The terminal and out-of-range indices have no decoration site.
		return null;
	}
	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated copy that keeps this node's origin and terminal object. The
	 * expression children come lazily from the context's undecorated forms.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Por(
			origin,
			context.childUndecoratedLazy(0),
			child_or,
			context.childUndecoratedLazy(2)
		);
	}

	/**
	 * Every `or` node forwards, so attributes without a local definition are answered by the tree
	 * built in `evalForward`.
	 */
	public boolean hasForward() { return true; } 

	// Forwards to the application silver:core:disj(e1, e2).
	public Node evalForward(final DecoratedNode context) {
		// Builds `silver:core:disj(e1, e2)` as a `PapplicationExpr` with four children: the
		// function name, '(', the argument list and ')'. Each token is built lazily in a `Thunk`.
		// The arguments are not copies: they are `DecorationSiteWrapper`s around this node's own
		// decorated children, which is why `getChildDecSite` points into this tree. The result is
		// passed through `duplicateForForwarding` with this node.
		return new PapplicationExpr(
			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			true,
			new PbaseExpr(
				new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				false,
				new PqNameCons(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					false,
					new PnameIdLower(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Each token's location comes from `PfromMaybe`. It uses the
									// location parsed from the ambient origin when that exists,
									// and otherwise the fixed `Ploc` given here; the same pattern
									// repeats for every token below.
									return new TIdLower_t(
										new StringCatter("silver"),
										Util.uncheckedCast(
											PfromMaybe.invoke(
												new OriginContext(context.getNode(), null),
												new Ploc(
													false,
													new StringCatter("Expr.sv"),
													726,
													28,
													726,
													34,
													23602,
													23608
												),
												new Thunk(
													new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(
																new OriginContext(context.getNode(), null),
																new PambientOrigin(
																	new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																	false
																)
															);
														}
													}
												)
											)
										)
									);
								}
							}
						)
					),
					new Thunk(
						new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TColon_t(
									new StringCatter(":"),
									Util.uncheckedCast(
										PfromMaybe.invoke(
											new OriginContext(context.getNode(), null),
											new Ploc(
												false,
												new StringCatter("Expr.sv"),
												726,
												34,
												726,
												35,
												23608,
												23609
											),
											new Thunk(
												new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PgetParsedOriginLocation.invoke(
															new OriginContext(context.getNode(), null),
															new PambientOrigin(
																new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																false
															)
														);
													}
												}
											)
										)
									)
								);
							}
						}
					),
					new PqNameCons(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						new PnameIdLower(
							new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new Thunk(
								new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TIdLower_t(
											new StringCatter("core"),
											Util.uncheckedCast(
												PfromMaybe.invoke(
													new OriginContext(context.getNode(), null),
													new Ploc(
														false,
														new StringCatter("Expr.sv"),
														726,
														35,
														726,
														39,
														23609,
														23613
													),
													new Thunk(
														new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return PgetParsedOriginLocation.invoke(
																	new OriginContext(context.getNode(), null),
																	new PambientOrigin(
																		new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																		false
																	)
																);
															}
														}
													)
												)
											)
										);
									}
								}
							)
						),
						new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new TColon_t(
										new StringCatter(":"),
										Util.uncheckedCast(
											PfromMaybe.invoke(
												new OriginContext(context.getNode(), null),
												new Ploc(
													false,
													new StringCatter("Expr.sv"),
													726,
													39,
													726,
													40,
													23613,
													23614
												),
												new Thunk(
													new Thunk.Evaluable<Object>() {
														public final Object eval() {
															return PgetParsedOriginLocation.invoke(
																new OriginContext(context.getNode(), null),
																new PambientOrigin(
																	new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																	false
																)
															);
														}
													}
												)
											)
										)
									);
								}
							}
						),
						new PqNameId(
							new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
							false,
							new PnameIdLower(
								new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
								false,
								new Thunk(
									new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return new TIdLower_t(
												new StringCatter("disj"),
												Util.uncheckedCast(
													PfromMaybe.invoke(
														new OriginContext(context.getNode(), null),
														new Ploc(
															false,
															new StringCatter("Expr.sv"),
															726,
															40,
															726,
															44,
															23614,
															23618
														),
														new Thunk(
															new Thunk.Evaluable<Object>() {
																public final Object eval() {
																	return PgetParsedOriginLocation.invoke(
																		new OriginContext(context.getNode(), null),
																		new PambientOrigin(
																			new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
																			false
																		)
																	);
																}
															}
														)
													)
												)
											);
										}
									}
								)
							)
						)
					)
				)
			),
			new Thunk(
				new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TLParen_t(
							new StringCatter("("),
							Util.uncheckedCast(
								PfromMaybe.invoke(
									new OriginContext(context.getNode(), null),
									new Ploc(
										false,
										new StringCatter("Expr.sv"),
										726,
										44,
										726,
										45,
										23618,
										23619
									),
									new Thunk(
										new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(
													new OriginContext(context.getNode(), null),
													new PambientOrigin(
														new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														false
													)
												);
											}
										}
									)
								)
							)
						);
					}
				}
			),
			new PsnocAppExprs(
				new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
				true,
				new PoneAppExprs(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					true,
					new PpresentAppExpr(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						true,
						new Thunk(
							new Thunk.Evaluable<NExpr.DecorationSiteWrapper>() {
								// `createDecoratedChild(0)` runs only when this thunk is forced,
								// so e1 is decorated on demand as the first argument.
								public final NExpr.DecorationSiteWrapper eval() {
									return new NExpr.DecorationSiteWrapper(
										new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
										context.createDecoratedChild(0)
									);
								}
							}
						)
					)
				),
				new Thunk(
					new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TComma_t(
								new StringCatter(","),
								Util.uncheckedCast(
									PfromMaybe.invoke(
										new OriginContext(context.getNode(), null),
										new Ploc(
											false,
											new StringCatter("Expr.sv"),
											726,
											55,
											726,
											56,
											23629,
											23630
										),
										new Thunk(
											new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return PgetParsedOriginLocation.invoke(
														new OriginContext(context.getNode(), null),
														new PambientOrigin(
															new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
															false
														)
													);
												}
											}
										)
									)
								)
							);
						}
					}
				),
				new PpresentAppExpr(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
					true,
					new Thunk(
						new Thunk.Evaluable<NExpr.DecorationSiteWrapper>() {
							// The same on-demand decoration, this time for e2 as the second
							// argument.
							public final NExpr.DecorationSiteWrapper eval() {
								return new NExpr.DecorationSiteWrapper(
									new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
									context.createDecoratedChild(2)
								);
							}
						}
					)
				)
			),
			new Thunk(
				new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TRParen_t(
							new StringCatter(")"),
							Util.uncheckedCast(
								PfromMaybe.invoke(
									new OriginContext(context.getNode(), null),
									new Ploc(
										false,
										new StringCatter("Expr.sv"),
										726,
										67,
										726,
										68,
										23641,
										23642
									),
									new Thunk(
										new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(
													new OriginContext(context.getNode(), null),
													new PambientOrigin(
														new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
														false
													)
												);
											}
										}
									)
								)
							)
						);
					}
				}
			)
		).duplicateForForwarding(context.getNode(), "Expr.sv:726:14"
		);
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public boolean isLocalDecorable(final int i) {
		return localDecorable[i];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() { 
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public String getName() {
		return "silver:compiler:definition:core:or";
	}

	/**
	 * When a redex is given, the new origin records both this node and the redex, otherwise just
	 * this node, and the notes are attached either way. Both expression children are forced and
	 * duplicated recursively with a null redex. The terminal object is shared, not duplicated.
	 */
	public NExpr duplicate(final Node redex, final ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Por(oi, getChild_e1().duplicate(null, notes), child_or, getChild_e2().duplicate(null, notes));
	}

	/**
	 * Copies the child fields as they are, so any unforced thunks stay unforced in the new node.
	 */
	public NExpr updateOriginInfo(final NOriginInfo oi) {
		return new Por(oi, child_e1, child_or, child_e2);
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:Expr");
	}

	/**
	 * Fills the shared unparse slot, which `getSynthesized` returns null for until this runs. The
	 * value is e1's unparse appended to " || " followed by e2's unparse. For example, children
	 * unparsing to "a" and "b" give "a || b". The inner append sits in a thunk, so e2's unparse is
	 * not requested until the outer append needs it.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {            
					context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),
						new Thunk(
							new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {            
									new StringCatter(" || "),
										context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
									}, null);
								}
							}
						)
					}, null);
				}
			};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Por> {
		/**
		 * Validates before building: the requested type must unify with Expr, there must be
		 * exactly three child ASTs, and there must be no annotations. Each child is then reified
		 * against its expected type in order. A failure on any child is rethrown as a
		 * `ChildReifyTraceException` that names the child and its index out of 3.
		 */
		public Por reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:or AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:core:or expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {
				
			};
			// The expected list is empty, so any annotation at all fails this check.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:or expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e1 = null;
			Object c_or;
			try {
			 c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
			c_or = null;
			} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:or", "e1", 3, 0, e);
			}
			Object c_e2;
			try {
			c_or = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Or_t"), childASTs[1]);
			c_e2 = null;
			} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:or", "_G_1", 3, 1, e);
			}
			try {
			c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
			} catch (final SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:or", "e2", 3, 2, e);
			}
			// The new node's origin records the source AST and rules, marked as set from
			// reification.
			return new Por(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_or, c_e2);
		}

		/**
		 * Reads the three children strictly by position, ignores `annos`, and builds the node with
		 * a null origin. The array must hold at least three entries, or the reads throw.
		 */
		public Por constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e1 = children[counter];
			counter++;
			final Object c_or = children[counter];
			counter++;
			final Object c_e2 = children[counter];
			counter++;
			counter = 0;
			return new Por(c_e1, c_or, c_e2);
		}

		public String getName() {
			return "silver:compiler:definition:core:or";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature of the production; its child order matches the index
			// constants.
			return "top::Expr ::= e1::Expr '||' e2::Expr ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Por.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * A single prodleton instance shared by every `Por` and returned by `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Por> prodleton = new Prodleton();

	public RTTIManager.Prodleton<Por> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the calling context. Children are taken by position, and
			// annotations are ignored.
			return new Por(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
		}
		public final AppTypeRep getType() {
			// Curried function type, built inside out: a three-argument function applied in turn
			// to Expr, Or_t and Expr, with Expr as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
				
			}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Or_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
		}
		public final String toString() {
			return "silver:compiler:definition:core:or";
		}
	}
}
