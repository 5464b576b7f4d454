/*
 * Finds the first logicalLocationNote in a list of OriginNote values and returns just its
 * location, or nothing if the list holds none. It checks the head of the list and, when that head
 * is some other kind of note, calls itself on the tail. Only as much of the list as the search
 * needs is forced, so notes after the first match are never evaluated. Like the caller that hands
 * it each entry's originNotes, it wraps any failure in a TraceException naming the function.
 */
package silver.core;

import common.DecoratedNode;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

public final class PgetParsedOriginLocation_findLogicalLocationNote {
	/**
	 * The notes argument may be a thunk or an already forced list; it is demanded once, when the
	 * list match starts.
	 */
	public static  NMaybe invoke(final OriginContext originCtx, final Object notes) {
		final DecoratedNode context = TopNode.singleton;
		try {
			return new Thunk<NMaybe>(
				new Thunk.Evaluable<NMaybe>() {
					public final NMaybe eval() {
						final Thunk<common.ConsCell> noteList;
						noteList = new Thunk<common.ConsCell>(
							new Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									// The cast requires the demanded value to be a ConsCell; any
									// other type fails here and is wrapped by the catch below.
									return (common.ConsCell)Util.demand(notes);
								}
							}
						);
						return new Thunk<NMaybe>(
							new Thunk.Evaluable<NMaybe>() {
								public final NMaybe eval() {
									final Thunk<NMaybe> listMatchFail;
									listMatchFail = new Thunk<NMaybe>(
										new Thunk.Evaluable<NMaybe>() {
											public final NMaybe eval() {
												return  Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Origins.sv:185:2\n")));
											}
										}
									);
									return new PatternLazy<common.ConsCell,NMaybe>() {
										public final NMaybe eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
											final common.ConsCell scrutinee = scrutineeIter;
											// An empty list, whether given directly or reached
											// after skipping every note, gives nothing.
											if(scrutineeIter.nil()) {
												return  new Pnothing(false);
											} else {
												final Thunk<NOriginNote> noteHead;
												noteHead = new Thunk<NOriginNote>(
													new Thunk.Evaluable<NOriginNote>() {
														public final NOriginNote eval() {
															// The head is cast to NOriginNote only when forced;
															// that happens when the match on the note's kind
															// runs.
															return (NOriginNote)scrutinee.head();
														}
													}
												);
												final Thunk<common.ConsCell> noteTail;
												noteTail = new Thunk<common.ConsCell>(
													new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return scrutinee.tail();
														}
													}
												);
												return new Thunk<NMaybe>(
													new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															final Thunk<NMaybe> searchTail;
															// Continues the search on the tail. It is forced
															// only when the head is not a logicalLocationNote,
															// so a match at the head never reads the tail.
															searchTail = new Thunk<NMaybe>(
																new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return  new Thunk<NMaybe>(
																			new Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					final Thunk<NMaybe> listFallback;
																					listFallback = new Thunk<NMaybe>(
																						new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								return  listMatchFail.eval();
																							}
																						}
																					);
																					return new Thunk<NMaybe>(
																						new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final Thunk<common.ConsCell> restOfNotes;
																								restOfNotes = new Thunk<common.ConsCell>(
																									new Thunk.Evaluable<common.ConsCell>() {
																										public final common.ConsCell eval() {
																											return  noteTail.eval();
																										}
																									}
																								);
																								return new Thunk<NMaybe>(
																									new Thunk.Evaluable<NMaybe>() {
																										public final NMaybe eval() {
																											// The head is bound here but not used.
																											final Thunk<NOriginNote> skippedNote;
																											skippedNote = new Thunk<NOriginNote>(
																												new Thunk.Evaluable<NOriginNote>() {
																													public final NOriginNote eval() {
																														return  noteHead.eval();
																													}
																												}
																											);
																											// Each skipped note adds one recursive call, and
																											// with it one more nested try that wraps any
																											// failure.
																											return  PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, restOfNotes);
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
															// Example: notes [X, logicalLocationNote(L1),
															// logicalLocationNote(L2)], where X is another kind
															// of note. X falls through to the tail search, the
															// second note gives just(L1), and the note holding
															// L2 is never examined.
															return new PatternLazy<NOriginNote,NMaybe>() {
																public final NMaybe eval(final DecoratedNode context, NOriginNote scrutineeNode) {
																	if(scrutineeNode instanceof PlogicalLocationNote) {
																		final Thunk<NLocation> location;
																		location = new Thunk<NLocation>(
																			new Thunk.Evaluable<NLocation>() {
																				public final NLocation eval() {
																					// The location child is read only when the caller
																					// forces the location inside the returned Pjust.
																					return ((PlogicalLocationNote)scrutineeNode).getChild_loc();
																				}
																			}
																		);
																		return new Thunk<NMaybe>(
																			new Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					final Thunk<NMaybe> locationFallback;
																					locationFallback = new Thunk<NMaybe>(
																						new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								return  searchTail.eval();
																							}
																						}
																					);
																					return new Thunk<NMaybe>(
																						new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final Thunk<NMaybe> matchedFallback;
																								matchedFallback = new Thunk<NMaybe>(
																									new Thunk.Evaluable<NMaybe>() {
																										public final NMaybe eval() {
																											return  locationFallback.eval();
																										}
																									}
																								);
																								return new Thunk<NMaybe>(
																									new Thunk.Evaluable<NMaybe>() {
																										public final NMaybe eval() {
																											final Thunk<NLocation> foundLocation;
																											foundLocation = new Thunk<NLocation>(
																												new Thunk.Evaluable<NLocation>() {
																													public final NLocation eval() {
																														return location.eval();
																													}
																												}
																											);
																											// The first argument is false, matching the Pnothing
																											// built for an empty list.
																											return  new Pjust(false, foundLocation);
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
																		// Every note kind other than logicalLocationNote is
																		// skipped.
																		return  searchTail.eval();
																	}
																}
															}.eval(context, noteHead.eval());
														}
													}
												).eval();
											}
										}
									}.eval(context, noteList.eval());
								}
							}
						).eval();
					}
				}
			).eval();
		} catch (Throwable t) {
			// Wraps any Throwable with the function's qualified name; nested recursive calls each
			// add their own wrapper.
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocation_findLogicalLocationNote", t);
		}
	}
	
	/**
	 * A single shared factory instance with no state of its own.
	 */
	public static final common.NodeFactory<NMaybe> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NMaybe> {
		public Factory() {}
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes the first child on unforced and ignores the named-argument array.
			return PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes the type as taking a list of OriginNote and returning a Maybe of Location.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginNote"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:Location")));
		}
		public final String toString() { return "silver:core:getParsedOriginLocation_findLogicalLocationNote"; }
	}
}
