package silver.core;

import common.DecoratedNode;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

/**
 * Scans a list of origin notes from front to back and returns the location of the first logical
 * location note, or nothing.
 */
public final class PgetParsedOriginLocation_findLogicalLocationNote {
	public static  NMaybe invoke(final OriginContext originCtx, final Object notes) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return new Thunk<NMaybe>(
				new Thunk.Evaluable<NMaybe>() {
					public final NMaybe eval() {
						final Thunk<common.ConsCell> dispatchVar0_1;
						dispatchVar0_1 = new Thunk<common.ConsCell>(
							new Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									// The notes argument is demanded here; it must evaluate to a
									// cons cell, or the cast fails and is reported through the
									// trace wrapper.
									return (common.ConsCell)Util.demand(notes);
								}
							}
						);
						return new Thunk<NMaybe>(
							new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									final Thunk<NMaybe> failure0_1;
									failure0_1 = new Thunk<NMaybe>(
										new Thunk.Evaluable<NMaybe>() {
											public final NMaybe eval() {
												// As in the chain walk, this fallback exists only
												// for an unmatched list shape and is never forced
												// for a real list.
												return  Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Origins.sv:185:2\n")));
											}
										}
									);
									return new PatternLazy<common.ConsCell,NMaybe>() {
										public final NMaybe eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
											final common.ConsCell scrutinee = scrutineeIter;
											// An empty list, or reaching the end without a match,
											// gives nothing. For example, three notes where none
											// is a logical location note lead to three recursive
											// calls and then nothing.
											if(scrutineeIter.nil()) {
												return  new Pnothing(false);
											} else {
												final Thunk<NOriginNote> dispatchVar0_2;
												dispatchVar0_2 = new Thunk<NOriginNote>(
													new Thunk.Evaluable<NOriginNote>() {
														public final NOriginNote eval() {
															return (NOriginNote)scrutinee.head();
														}
													}
												);
												final Thunk<common.ConsCell> dispatchVar1_2;
												dispatchVar1_2 = new Thunk<common.ConsCell>(
													new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return scrutinee.tail();
														}
													}
												);
												return new Thunk<NMaybe>(
													new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															final Thunk<NMaybe> failure0_2;
															// Any note of another kind falls through to this
															// branch, which skips it and searches the tail.
															failure0_2 = new Thunk<NMaybe>(
																new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return  new Thunk<NMaybe>(
																			new Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					final Thunk<NMaybe> x0_1;
																					x0_1 = new Thunk<NMaybe>(
																						new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								return  failure0_1.eval();
																							}
																						}
																					);
																					return new Thunk<NMaybe>(
																						new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final Thunk<common.ConsCell> r;
																								r = new Thunk<common.ConsCell>(
																									new Thunk.Evaluable<common.ConsCell>() {
																										public final common.ConsCell eval() {
																											return  dispatchVar1_2.eval();
																										}
																									}
																								);
																								return new Thunk<NMaybe>(
																									new Thunk.Evaluable<NMaybe>() {
																										public final NMaybe eval() {
																											// The head is bound but never forced on this path,
																											// so skipping a note does not evaluate it.
																											final Thunk<NOriginNote> n;
																											n = new Thunk<NOriginNote>(
																												new Thunk.Evaluable<NOriginNote>() {
																													public final NOriginNote eval() {
																														return  dispatchVar0_2.eval();
																													}
																												}
																											);
																											// The recursion depth grows with the number of notes
																											// before the first match.
																											return  PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, r);
																										}
																									}
																								).eval();
																							}
																						}
																					).eval();
																				}
																			}
																		).eval();
																	}
																}
															);
															return new PatternLazy<NOriginNote,NMaybe>() {
																public final NMaybe eval(final DecoratedNode context, NOriginNote scrutineeNode) {
																	// Only the first matching note counts, because the
																	// recursion stops as soon as a match is returned.
																	if(scrutineeNode instanceof PlogicalLocationNote) {
																		final Thunk<NLocation> location;
																		location = new Thunk<NLocation>(
																			new Thunk.Evaluable<NLocation>() {
																				public final NLocation eval() {
																					return ((PlogicalLocationNote)scrutineeNode).getChild_loc();
																				}
																			}
																		);
																		return new Thunk<NMaybe>(
																			new Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					final Thunk<NMaybe> failure1_3;
																					failure1_3 = new Thunk<NMaybe>(
																						new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								return  failure0_2.eval();
																							}
																						}
																					);
																					return new Thunk<NMaybe>(
																						new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final Thunk<NMaybe> x1_3;
																								x1_3 = new Thunk<NMaybe>(
																									new Thunk.Evaluable<NMaybe>() {
																										public final NMaybe eval() {
																											return  failure1_3.eval();
																										}
																									}
																								);
																								return new Thunk<NMaybe>(
																									new Thunk.Evaluable<NMaybe>() {
																										public final NMaybe eval() {
																											final Thunk<NLocation> l;
																											l = new Thunk<NLocation>(
																												new Thunk.Evaluable<NLocation>() {
																													public final NLocation eval() {
																														return location.eval();
																													}
																												}
																											);
																											// The location stays a lazy child. A caller that
																											// only checks for just or nothing never forces it.
																											return  new Pjust(false, l);
																										}
																									}
																								).eval();
																							}
																						}
																					).eval();
																				}
																			}
																		).eval();
																	} else {
																		return  failure0_2.eval();
																	}
																}
															}.eval(context, dispatchVar0_2.eval());
														}
													}
												).eval();
											}
										}
									}.eval(context, dispatchVar0_1.eval());
								}
							}
						).eval();
					}
				}
			).eval();
		} catch (Throwable t) {
			// Errors are tagged with this function's own name, separate from the caller's trace
			// layer.
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation_findLogicalLocationNote", t);
		}
	}
	
	public static final common.NodeFactory<NMaybe> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NMaybe> {
		public Factory() {}
		/**
		 * The single positional child is the notes list. Named arguments do not apply to this
		 * function.
		 */
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginNote"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:Location")));
		}
		public final String toString() { return "silver:core:getParsedOriginLocation_findLogicalLocationNote"; }
	}
}
