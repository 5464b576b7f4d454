/*
 * Represents an equality expression `e1 == e2` as a node with three children: two expressions and
 * the `==` terminal. The children are stored lazily and forced on first access. The node gives its
 * meaning by forwarding to an application of `silver:core:eq` to e1 and e2. That forward tree
 * wraps this node's decorated e1 and e2, so both are decorated inside the forward, and
 * getChildDecSite records where. Static tables indexed by attribute number hold the attribute
 * definitions; initProductionAttributeDefinitions fills only the unparse slot. A Prodleton
 * rebuilds the node from AST children, and a Factory builds it from a child array.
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
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * {@code silver:compiler:definition:core:eqOp}
 * <p>Type: {@code Function('silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:EQEQ_t', 'silver:compiler:definition:core:Expr')}
 * <p>Forwards to {@link PapplicationExpr}
 */
public final class PeqOp extends NExpr {
/**
 * Child indices. They select among the three children in getChild, getChildLazy, getChildDecSite,
 * isChildDecorable and the rows of childInheritedAttributes, and they follow the constructor's
 * argument order.
 */
public static final int i_e1 = 0;
public static final int i_op = 1;
public static final int i_e2 = 2;

/**
 * Sizes every per-local table below: localIsForward, localDecorable, localAttributes,
 * localDecSites, occurs_local, localInhContextTypeVars and localInheritedAttributes.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_eqOp;

/**
 * {@code silver:compiler:definition:core:eqOp}
 * <p>Type: {@code Function('silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:EQEQ_t', 'silver:compiler:definition:core:Expr')}
 * <p>Forwards to {@link PapplicationExpr}
 */
public PeqOp(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
	// The origin and the unique-invocation flag are handled by the NExpr superclass; this
	// constructor only stores the children.
	super(origin, isUniqueInvocation);
	// Children are stored as given, possibly as unevaluated thunks; the typed getters force them
	// on demand.
	this.child_e1 = c_e1;
	this.child_op = c_op;
	this.child_e2 = c_e2;
}

/**
 * {@code silver:compiler:definition:core:eqOp}
 * <p>Type: {@code Function('silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:EQEQ_t', 'silver:compiler:definition:core:Expr')}
 * <p>Forwards to {@link PapplicationExpr}
 */
public PeqOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
	// Defaults isUniqueInvocation to false.
	this(origin, false, c_e1, c_op, c_e2);
}

/**
 * {@code silver:compiler:definition:core:eqOp}
 * <p>Type: {@code Function('silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:EQEQ_t', 'silver:compiler:definition:core:Expr')}
 * <p>Forwards to {@link PapplicationExpr}
 */
public PeqOp(boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
	// Passes a null origin through to the main constructor.
	this(null, isUniqueInvocation, c_e1, c_op, c_e2);
}

/**
 * {@code silver:compiler:definition:core:eqOp}
 * <p>Type: {@code Function('silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:Expr', 'silver:compiler:definition:core:EQEQ_t', 'silver:compiler:definition:core:Expr')}
 * <p>Forwards to {@link PapplicationExpr}
 */
public PeqOp(final Object c_e1, final Object c_op, final Object c_e2) {
	this(null, c_e1, c_op, c_e2);
}

/**
 * Each field holds either an unevaluated value or, once a getter has run, the forced result, so
 * later reads skip Util.demand.
 */
private Object child_e1;
private Object child_op;
private Object child_e2;
/**
 * The concrete containing e1: {@code e1::Expr}
 */
public final NExpr getChild_e1() {
	// Forces the stored value; the cast throws ClassCastException if it does not yield an NExpr.
	NExpr result = (NExpr) Util.demand(child_e1);
	// Writes the forced value back so the next call returns it directly.
	child_e1 = result;
	return result;
}
/**
 * The concrete containing operator: {@code op::'=='}
 */
public final TEQEQ_t getChild_op() {
	// Same force-and-cache pattern for the operator terminal, which is kept but never decorated.
	TEQEQ_t result = (TEQEQ_t) Util.demand(child_op);
	child_op = result;
	return result;
}
/**
 * The concrete containing e2: {@code e2::Expr}
 */
public final NExpr getChild_e2() {
	NExpr result = (NExpr) Util.demand(child_e2);
	child_e2 = result;
	return result;
}

@Override
public final Object getChild(final int i) {
	// Any index other than the three child indices returns null rather than throwing.
	switch (i) {
	case i_e1: return getChild_e1();
	case i_op: return getChild_op();
	case i_e2: return getChild_e2();
	default: return null;
	}
}

@Override
public final Object getChildLazy(final int i) {
	// Returns the stored value without forcing it, so it may still be a thunk; getChild is the
	// forcing counterpart.
	switch (i) {
	case i_e1: return this.child_e1;
	case i_op: return this.child_op;
	case i_e2: return this.child_e2;
	default: return null;
	}
}

@Override
public final Lazy getChildDecSite(final int index) {
	switch (index) {
	// e1 is decorated inside the forward, not here. The path is forward child 2 (the argument list
	// built in evalForward), then its first child (the one-element list), then the present
	// argument, then the wrapped expression. Reshaping the forward tree means rewriting this path.
	case i_e1: return context -> context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
	// e2's path is shallower than e1's: forward child 2 is the argument list, its child 2 is the
	// present argument after the comma, and child 0 of that is the wrapped expression. This
	// mirrors the tree built in evalForward and must change with it.
	case i_e2: return context -> context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
	// The operator gets no decoration site, and neither does any out-of-range index.
	default: return null;
	}
}

@Override
public final boolean isChildDecorable(final int index) {
	// Only the two expression children are decorable; the `==` terminal is not.
	switch (index) {
	case i_e1: return true;
	case i_op: return false;
	case i_e2: return true;
	default: return false;
	}
}

@Override
public final int getNumberOfChildren() {
	// Must agree with the Prodleton's getChildCount and with the three child indices.
	return 3;
}

/**
 * Indexed by NExpr's synthesized-attribute numbers. Entries stay null unless assigned;
 * initProductionAttributeDefinitions assigns the unparse slot.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
@Override
public final Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

@Override
public final Lazy[] getLocalInheritedAttributes(final int index) {
	// Gives, for a local attribute index, the array of inherited-attribute definitions supplied to
	// that local.
	return PeqOp.localInheritedAttributes[index];
}

@Override
public final Lazy[] getChildInheritedAttributes(final int index) {
	// Gives the inherited-attribute definitions this node supplies to a child; only the e1 and e2
	// rows are allocated.
	return PeqOp.childInheritedAttributes[index];
}

@Override
public final Node evalUndecorate(final DecoratedNode context) {
	// Rebuilds the node from the undecorated forms of e1 and e2, fetched lazily from the context.
	// The origin and the op terminal are reused as they are, because op is never decorated.
	return new PeqOp(this.origin, context.childUndecoratedLazy(i_e1), this.child_op, context.childUndecoratedLazy(i_e2));
}

@Override
public final boolean hasForward() {
	// Always true, so the runtime asks evalForward for any attribute this node does not define
	// itself.
	return true;
}

/**
 * Forwards to: {@code silver:core:eq(e1, e2)}
 */
@Override
public final Node evalForward(final DecoratedNode context) {
	// Builds `silver:core:eq(e1, e2)` as concrete syntax. The callee is a base expression holding
	// the qualified name `silver : core : eq`, nested as two name-cons nodes ending in a name-id.
	// The arguments are a snoc list of a one-element list holding e1, a comma, and e2, between
	// parenthesis terminals. The finished tree is duplicated for forwarding with this node as the
	// redex and the label shown.
	return new PapplicationExpr(
		new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
		true,
		
		// silver:core:eq
		new PbaseExpr(
			new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
			false,
			new PqNameCons(
				new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
				false,
				new PnameIdLower(
					new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
					false,
					
					// silver
					new Thunk<>(new Thunk.Evaluable<Object>() {
						// The terminal is built only when the thunk is demanded. Its location is
						// fromMaybe applied to a fixed location in Expr.sv and the parsed origin
						// location, so the fixed location is used only when no parsed location is
						// found.
						public final Object eval() {
							return new TIdLower_t( // Terminal, silver
								new StringCatter( "silver" ),
								
								// fallback location in Expr.sv
								(Util.<NLocation>uncheckedCast( PfromMaybe.invoke(
									new OriginContext( context.getNode(), null ),
									new Ploc(
										false,
										new StringCatter( "Expr.sv" ),
										Integer.valueOf(774),
										Integer.valueOf(28),
										Integer.valueOf(774),
										Integer.valueOf(34),
										Integer.valueOf(24725),
										Integer.valueOf(24731)
									), 
									
									// parsed origin location, if any
									new Thunk<Object>(new Thunk.Evaluable<Object>() {
										// Looks up a parsed source location from the ambient
										// origin; this inner thunk runs only when fromMaybe
										// inspects it.
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(
												new OriginContext( context.getNode(), null ),
												
												// ambient origin
												new PambientOrigin(
													new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
													false
												)
											);
										}
									})
								)))
							);
						}
					})
				),
				
				// :
				new Thunk<>(new Thunk.Evaluable<Object>() {
					// First `:` separator between `silver` and `core`; its location falls back in
					// the same way as the identifier terminals.
					public final Object eval() {
						return new TColon_t( // Terminal, :
							new StringCatter( ":" ),
							
							// fallback location in Expr.sv
							(Util.<NLocation>uncheckedCast( PfromMaybe.invoke(
								new OriginContext( context.getNode(), null ),
								new Ploc(
									false,
									new StringCatter( "Expr.sv" ),
									Integer.valueOf(774),
									Integer.valueOf(34),
									Integer.valueOf(774),
									Integer.valueOf(35),
									Integer.valueOf(24731),
									Integer.valueOf(24732)
								), 
								
								// parsed origin location, if any
								new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PgetParsedOriginLocation.invoke(
											new OriginContext( context.getNode(), null ),
											
											// ambient origin
											new PambientOrigin(
												new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
												false
											)
										);
									}
								})
							)))
						);
					}
				}),
				
				// core:eq
				new PqNameCons(
					new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
					false,
					new PnameIdLower(
						new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
						false,
						
						// core
						new Thunk<>(new Thunk.Evaluable<Object>() {
							// The `core` segment of the qualified name, built lazily like
							// `silver`.
							public final Object eval() {
								return new TIdLower_t( // Terminal, core
									new StringCatter( "core" ),
									
									// fallback location in Expr.sv
									(Util.<NLocation>uncheckedCast( PfromMaybe.invoke(
										new OriginContext( context.getNode(), null ),
										new Ploc(
											false,
											new StringCatter( "Expr.sv" ),
											Integer.valueOf(774),
											Integer.valueOf(35),
											Integer.valueOf(774),
											Integer.valueOf(39),
											Integer.valueOf(24732),
											Integer.valueOf(24736)
										), 
										
										// parsed origin location, if any
										new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return PgetParsedOriginLocation.invoke(
													new OriginContext( context.getNode(), null ),
													
													// ambient origin
													new PambientOrigin(
														new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
														false
													)
												);
											}
										})
									)))
								);
							}
						})
					),
					
					// :
					new Thunk<>(new Thunk.Evaluable<Object>() {
						// Second `:` separator, between `core` and `eq`.
						public final Object eval() {
							return new TColon_t( // Terminal, :
								new StringCatter( ":" ),
								
								// fallback location in Expr.sv
								(Util.<NLocation>uncheckedCast( PfromMaybe.invoke(
									new OriginContext( context.getNode(), null ),
									new Ploc(
										false,
										new StringCatter( "Expr.sv" ),
										Integer.valueOf(774),
										Integer.valueOf(39),
										Integer.valueOf(774),
										Integer.valueOf(40),
										Integer.valueOf(24736),
										Integer.valueOf(24737)
									), 
									
									// parsed origin location, if any
									new Thunk<Object>(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PgetParsedOriginLocation.invoke(
												new OriginContext( context.getNode(), null ),
												
												// ambient origin
												new PambientOrigin(
													new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
													false
												)
											);
										}
									})
								)))
							);
						}
					}),
					
					// eq
					new PqNameId(
						new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
						false,
						new PnameIdLower(
							new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
							false,
							
							// eq
							new Thunk<>(new Thunk.Evaluable<Object>() {
								// The `eq` segment, held in a name-id node, which ends the
								// qualified-name chain rather than continuing it with another
								// cons.
								public final Object eval() {
									return new TIdLower_t( // Terminal, eq
										new StringCatter( "eq" ),
										
										// fallback location in Expr.sv
										(Util.<NLocation>uncheckedCast( PfromMaybe.invoke(
											new OriginContext( context.getNode(), null ),
											new Ploc(
												false,
												new StringCatter( "Expr.sv" ),
												Integer.valueOf(774),
												Integer.valueOf(40),
												Integer.valueOf(774),
												Integer.valueOf(42),
												Integer.valueOf(24737),
												Integer.valueOf(24739)
											), 
											
											// parsed origin location, if any
											new Thunk<Object>(new Thunk.Evaluable<Object>() {
												public final Object eval() {
													return PgetParsedOriginLocation.invoke(
														new OriginContext( context.getNode(), null ),
														
														// ambient origin
														new PambientOrigin(
															new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
															false
														)
													);
												}
											})
										)))
									);
								}
							})
						)
					)
				)
			)
		),
		
		// (
		new Thunk<>(new Thunk.Evaluable<Object>() {
			// Opening parenthesis of the argument list; lazily built like the name terminals.
			public final Object eval() {
				return new TLParen_t( // Terminal, (
					new StringCatter( "(" ),
					
					// fallback location in Expr.sv
					(Util.<NLocation>uncheckedCast( PfromMaybe.invoke(
						new OriginContext( context.getNode(), null ),
						new Ploc(
							false,
							new StringCatter( "Expr.sv" ),
							Integer.valueOf(774),
							Integer.valueOf(42),
							Integer.valueOf(774),
							Integer.valueOf(43),
							Integer.valueOf(24739),
							Integer.valueOf(24740)
						), 
						
						// parsed origin location, if any
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							// Same ambient-origin lookup, giving the parenthesis its parsed
							// location when one exists.
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(
									new OriginContext( context.getNode(), null ),
									
									// ambient origin
									new PambientOrigin(
										new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
										false
									)
								);
							}
						})
					)))
				);
			}
		}),
		
		// e1, e2
		new PsnocAppExprs(
			new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
			true,
			
			// e1
			new PoneAppExprs(
				new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
				true,
				
				// e1
				new PpresentAppExpr(
					new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
					true,
					
					// e1
					new Thunk<>(new Thunk.Evaluable<Object>() {
						// Decorates e1 in this node's context with createDecoratedChild and wraps
						// the result for use as an expression. The forward therefore reaches e1
						// through the path given for i_e1 in getChildDecSite, one level deeper
						// than e2 because of the one-element list.
						public final Object eval() {
							return new NExpr.DecorationSiteWrapper(
								new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
								
								// e1
								context.createDecoratedChild( i_e1 )
							);
						}
					})
				)
			),
			
			// ,
			new Thunk<>(new Thunk.Evaluable<Object>() {
				// The comma between the two arguments, sitting as child 1 of the snoc list; that
				// is why e2 is child 2.
				public final Object eval() {
					return new TComma_t( // Terminal, ,
						new StringCatter( "," ),
						
						// fallback location in Expr.sv
						(Util.<NLocation>uncheckedCast( PfromMaybe.invoke(
							new OriginContext( context.getNode(), null ),
							new Ploc(
								false,
								new StringCatter( "Expr.sv" ),
								Integer.valueOf(774),
								Integer.valueOf(53),
								Integer.valueOf(774),
								Integer.valueOf(54),
								Integer.valueOf(24750),
								Integer.valueOf(24751)
							), 
							
							// parsed origin location, if any
							new Thunk<Object>(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PgetParsedOriginLocation.invoke(
										new OriginContext( context.getNode(), null ),
										
										// ambient origin
										new PambientOrigin(
											new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
											false
										)
									);
								}
							})
						)))
					);
				}
			}),
			
			// e2
			new PpresentAppExpr(
				new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
				true,
				
				// e2
				new Thunk<>(new Thunk.Evaluable<Object>() {
					// Wraps the decorated e2 in the same way as e1. It is found at forward child
					// 2, then child 2, then child 0.
					public final Object eval() {
						return new NExpr.DecorationSiteWrapper(
							new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
							
							// e2
							context.createDecoratedChild( i_e2 )
						);
					}
				})
			)
		),
		
		// )
		new Thunk<>(new Thunk.Evaluable<Object>() {
			// Closing parenthesis, the last argument to the application node.
			public final Object eval() {
				return new TRParen_t( // Terminal, )
					new StringCatter( ")" ),
					
					// fallback location in Expr.sv
					(Util.<NLocation>uncheckedCast( PfromMaybe.invoke(
						new OriginContext( context.getNode(), null ),
						new Ploc(
							false,
							new StringCatter( "Expr.sv" ),
							Integer.valueOf(774),
							Integer.valueOf(65),
							Integer.valueOf(774),
							Integer.valueOf(66),
							Integer.valueOf(24762),
							Integer.valueOf(24763)
						), 
						
						// parsed origin location, if any
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(
									new OriginContext( context.getNode(), null ),
									
									// ambient origin
									new PambientOrigin(
										new OriginContext( context.getNode(), null ).makeNewConstructionOrigin( true ),
										false
									)
								);
							}
						})
					)))
				);
			}
		})
	).duplicateForForwarding( context.getNode(), "Expr.sv:774:14" );
}

/**
 * Inherited attributes this node supplies to its forward, indexed by NExpr inherited-attribute
 * number.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
@Override
public final Lazy[] getForwardInheritedAttributes() {
	// Every instance returns the same static array, so definitions are shared by all eqOp nodes.
	return PeqOp.forwardInheritedAttributes;
}

/**
 * Flags, per local attribute, whether that local is a forward; all entries start false.
 */
public static final boolean[] localIsForward = new boolean[PeqOp.num_local_attrs];
@Override
public final boolean getLocalIsForward(final int index) {
	return PeqOp.localIsForward[index];
}
/**
 * Flags, per local attribute, whether the local can be decorated; all entries start false.
 */
public static final boolean[] localDecorable = new boolean[PeqOp.num_local_attrs];
@Override
public final boolean isLocalDecorable(final int index) {
	return PeqOp.localDecorable[index];
}
/**
 * Definitions for local attributes by index; the array length comes from num_local_attrs.
 */
public static final Lazy[] localAttributes = new Lazy[PeqOp.num_local_attrs];
@Override
public final Lazy getLocal(final int index) {
	return PeqOp.localAttributes[index];
}
/**
 * Decoration sites for locals, parallel to localAttributes.
 */
public static final Lazy[] localDecSites = new Lazy[PeqOp.num_local_attrs];
@Override
public final Lazy getLocalDecSite(final int index) {
	return PeqOp.localDecSites[index];
}

/**
 * Local attribute names indexed like localAttributes; getNameOfLocalAttr reads them, and entries
 * not set are null.
 */
public static final String[] occurs_local = new String[PeqOp.num_local_attrs];
@Override
public final int getNumberOfLocalAttrs() {
	return PeqOp.num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
	return PeqOp.occurs_local[index];
}
@Override
public final String getName() { return "silver:compiler:definition:core:eqOp"; }
@Override
public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
	// Origin info for the copy, which always records this node as its origin.
	final NOriginInfo oi;
	// With a redex, the origin info also records that redex and the notes; without one, only this
	// node and the notes are kept.
	if( redex != null ) {
		oi = new PoriginAndRedexOriginInfo( this, redex, notes, Boolean.valueOf( true ), notes, OriginsUtil.SET_AT_NEW_OIT );
	} else {
		oi = new PoriginOriginInfo( this, Boolean.valueOf( true ), notes, OriginsUtil.SET_AT_NEW_OIT );
	}
	// Forces both expression children and duplicates them with a null redex, so the copy is deep
	// and eager for e1 and e2. The op terminal is shared, not copied.
	return new PeqOp(oi, this.getChild_e1().duplicate(null, notes), this.child_op, this.getChild_e2().duplicate(null, notes));
}

@Override
public final NExpr updateOriginInfo(final NOriginInfo originInfo) {
	// Replaces only the origin; the children are passed through unforced, so lazy children stay
	// lazy.
	return new PeqOp(originInfo, this.child_e1, this.child_op, this.child_e2);
}

@Override
public final common.TypeRep getType() {
	// The node's type is always the plain Expr nonterminal, with no type parameters.
	return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
}

@Override
public final RTTIManager.Prodleton<PeqOp> getProdleton() { return PeqOp.prodleton; }

/**
 * Single shared instance that the runtime uses to reify or construct eqOp nodes.
 */
public static final RTTIManager.Prodleton<PeqOp> prodleton = new PeqOp.Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PeqOp> {
	@Override
	public final PeqOp reify(final NAST originAST, final ConsCell originRules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled; otherwise mismatched lengths pass through
		// to the name check below.
		assert(annotationNames.length == annotationASTs.length);

		TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
		// unify may bind type variables in resultType to Expr. If resultType cannot be Expr at
		// all, the AST is rejected.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:eqOp AST.");
		}

		// Example: an AST with two children fails here with "expected 3 child(ren), but got 2".
		if (childASTs.length != 3) {
			throw new SilverError("Production silver:compiler:definition:core:eqOp expected " + 3 + " child(ren), but got " + childASTs.length + ".");
		}

		// eqOp takes no annotations, so any non-empty annotationNames array is rejected.
		String[] expectedAnnoNames = {};
		if (!Arrays.equals(annotationNames, expectedAnnoNames)) {
			throw new SilverError("Production silver:compiler:definition:core:eqOp expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		// idx advances before each reify call, so in a catch block idx-1 is the failing child's
		// position. For example, a failure on op leaves idx at 2 and reports position 1.
		int idx = 0;

		Object c_e1;
		try {
			// Reifies the first child as an Expr; failures are wrapped with the production name,
			// child name, child count and position.
			c_e1 = Reflection.reify(originRules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[idx++]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e1", 3, idx-1, e);
		}
		Object c_op;
		try {
			// The operator is reified as the EQEQ_t terminal type.
			c_op = Reflection.reify(originRules, new common.BaseTypeRep("silver:compiler:definition:core:EQEQ_t"), childASTs[idx++]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:eqOp", "op", 3, idx-1, e);
		}
		Object c_e2;
		try {
			c_e2 = Reflection.reify(originRules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[idx++]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:definition:core:eqOp", "e2", 3, idx-1, e);
		}

		// The new node's origin marks it as coming from reification of originAST under
		// originRules.
		return new PeqOp(new PoriginOriginInfo(originAST, Boolean.valueOf( true ), originRules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
	}

	@Override
	public final PeqOp constructDirect(final Object[] rawChildren, final Object[] rawAnnotations) {
		// Reads the three children in constructor order. Annotations are ignored, and an array
		// shorter than three throws ArrayIndexOutOfBoundsException.
		int i = 0;
		Object c_e1 = rawChildren[i++];
		Object c_op = rawChildren[i++];
		Object c_e2 = rawChildren[i++];

		i = 0;
		return new PeqOp(c_e1, c_op, c_e2);
	}

	/**
	 * Names of inherited attributes occurring on this production, from a static table.
	 */
	public final String[] getOccursInh() { return PeqOp.occurs_inh; }

	@Override
	public final Lazy[][] getChildInheritedAttributes() { return PeqOp.childInheritedAttributes; }

	@Override
	public final String[] getChildTypes() { return PeqOp.childTypes; }

	@Override
	public final String getName() { return "silver:compiler:definition:core:eqOp"; }

	@Override
	public final String getTypeUnparse() { return "top::Expr ::= e1::Expr op::'==' e2::Expr "; }

	@Override
	public final int getChildCount() {
		// Always 3, matching getNumberOfChildren and the length check in reify.
		return 3;
	}

	@Override
	public final int getAnnoCount() {
		// Zero, consistent with the empty annotation list required by reify.
		return 0;
	}

	@Override
	public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
}

public static final NodeFactory<NExpr> factory = new PeqOp.Factory();
public static final class Factory extends NodeFactory<NExpr> {
	@Override
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds a new construction origin from the given context and takes children 0, 1 and 2 in
		// order; annotations are ignored.
		return new PeqOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
	}

	@Override
	public final AppTypeRep getType() {
		// Curried type: a three-argument function type applied in turn to Expr, EQEQ_t and Expr,
		// then to the result type Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]),
			new BaseTypeRep("silver:compiler:definition:core:Expr")),
			new BaseTypeRep("silver:compiler:definition:core:EQEQ_t")),
			new BaseTypeRep("silver:compiler:definition:core:Expr")),
			new BaseTypeRep("silver:compiler:definition:core:Expr"));
	}

	@Override
	public final String toString() { return "silver:compiler:definition:core:eqOp"; }
}

/**
 * Child type names by index. The op entry is null, unlike the two Expr children.
 */
public static final String[] childTypes = { "silver:compiler:definition:core:Expr", null, "silver:compiler:definition:core:Expr" };
/**
 * Only the e1 and e2 rows are allocated; the op row stays null because that child is not
 * decorable.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
static {
	PeqOp.childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
	PeqOp.childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
}
/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[PeqOp.num_local_attrs];

/**
 * Per-local arrays of inherited-attribute definitions; all rows start null until assigned.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[PeqOp.num_local_attrs][];
static void initProductionAttributeDefinitions() {
	// unparse is e1.unparse appended to (" == " appended to e2.unparse), using the String
	// semigroup append. The inner append sits in a thunk, so it runs only when the outer append
	// needs it. Example: if e1 unparses to "x" and e2 to "1", the result is "x == 1".
	PeqOp.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext( context.getNode(), null ), new Object[] { context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext( context.getNode(), null ), new Object[] { new StringCatter( " == " ), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
				}
			})}, null);
		}
	};
}

}
