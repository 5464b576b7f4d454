/*
 * Searches a list of OriginInfo entries for a source location and returns just that location, or
 * nothing if none is found. It walks the list from the front. An entry that is a parsedOriginInfo
 * gives its source location at once. Any other entry has its originNotes list passed to
 * findLogicalLocationNote; a just result from that search ends the walk, and nothing moves on to
 * the tail through a recursive call to invoke. Each nested step is built as a thunk and forced
 * straight away, so matching runs eagerly, while the chosen location stays a lazy thunk inside the
 * returned Pjust. The Factory gives the same entry point to callers that pass arguments as a child
 * array.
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

/**
 * Holds only static members: the evaluating function and a shared factory for it.
 */
public final class PgetParsedOriginLocationFromChain {
	/**
	 * The chain argument may be a thunk or an already forced list; it is demanded once, when
	 * the match starts, and must yield a cons cell.
	 */
	public static  NMaybe invoke(final OriginContext originCtx, final Object chain) {
		// Every pattern match below receives this top-level node as its context; no decorated tree
		// is involved in the search.
		final DecoratedNode context = TopNode.singleton;
		// The recursive call on the tail runs inside this try. A failure deep in a long chain is
		// therefore wrapped in a TraceException once by each enclosing level on its way out.
		try {
			return new Thunk<NMaybe>(
				new Thunk.Evaluable<NMaybe>() {
					public final NMaybe eval() {
						final Thunk<common.ConsCell> chainList;
						// Forced only when the outer match starts. The cast requires the demanded
						// value to be a ConsCell; any other type raises a ClassCastException,
						// which the catch below wraps.
						chainList = new Thunk<common.ConsCell>(
							new Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									return (common.ConsCell)Util.demand(chain);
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
												return  Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Origins.sv:172:2\n")));
											}
										}
									);
									// First match, on the list's shape. An empty list gives
									// nothing; a cons cell goes on to the checks on its head and
									// notes.
									return new PatternLazy<common.ConsCell,NMaybe>() {
										public final NMaybe eval(final DecoratedNode context, common.ConsCell scrutineeIter) {
											final common.ConsCell scrutinee = scrutineeIter;
											// An empty input ends here, and so does a walk that
											// reaches the end of the chain after every entry
											// failed to give a location.
											if(scrutineeIter.nil()) {
												return  new Pnothing(false);
											} else {
												final Thunk<NOriginInfo> chainHead;
												// The head is cast to NOriginInfo only when this
												// thunk is forced, which happens when the match on
												// the entry's kind further down needs it.
												chainHead = new Thunk<NOriginInfo>(
													new Thunk.Evaluable<NOriginInfo>() {
														public final NOriginInfo eval() {
															return (NOriginInfo)scrutinee.head();
														}
													}
												);
												final Thunk<common.ConsCell> chainTail;
												// The tail is read only if the head gives no
												// location and the recursive call then demands it. A
												// chain whose first entry succeeds never has its
												// tail touched.
												chainTail = new Thunk<common.ConsCell>(
													new Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return scrutinee.tail();
														}
													}
												);
												return new Thunk<NMaybe>(
													new Thunk.Evaluable<NMaybe>() {
														public final NMaybe eval() {
															final Thunk<NMaybe> consMatchFail;
															consMatchFail = new Thunk<NMaybe>(
																new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return  listMatchFail.eval();
																	}
																}
															);
															return new Thunk<NMaybe>(
																new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		final Thunk<NMaybe> consFallback;
																		consFallback = new Thunk<NMaybe>(
																			new Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					return  consMatchFail.eval();
																				}
																			}
																		);
																		return new Thunk<NMaybe>(
																			new Thunk.Evaluable<NMaybe>() {
																				public final NMaybe eval() {
																					// Only the tail is carried into the recursive call
																					// below. The head is examined first, so links
																					// earlier in the chain win.
																					final Thunk<common.ConsCell> restOfChain;
																					restOfChain = new Thunk<common.ConsCell>(
																						new Thunk.Evaluable<common.ConsCell>() {
																							public final common.ConsCell eval() {
																								return  chainTail.eval();
																							}
																						}
																					);
																					return new Thunk<NMaybe>(
																						new Thunk.Evaluable<NMaybe>() {
																							public final NMaybe eval() {
																								final Thunk<NOriginInfo> originLink;
																								originLink = new Thunk<NOriginInfo>(
																									new Thunk.Evaluable<NOriginInfo>() {
																										public final NOriginInfo eval() {
																											return  chainHead.eval();
																										}
																									}
																								);
																								return new Thunk<NMaybe>(
																									new Thunk.Evaluable<NMaybe>() {
																										public final NMaybe eval() {
																											final Thunk<NOriginInfo> originInfo;
																											originInfo = new Thunk<NOriginInfo>(
																												new Thunk.Evaluable<NOriginInfo>() {
																													public final NOriginInfo eval() {
																														return  originLink.eval();
																													}
																												}
																											);
																											return new Thunk<NMaybe>(
																												new Thunk.Evaluable<NMaybe>() {
																													public final NMaybe eval() {
																														final Thunk<NMaybe> noteFallback;
																														// Runs only when the current entry is not a
																														// parsedOriginInfo. It searches that entry's own
																														// notes before the walk moves on.
																														noteFallback = new Thunk<NMaybe>(
																															new Thunk.Evaluable<NMaybe>() {
																																public final NMaybe eval() {
																																	return  new Thunk<NMaybe>(
																																		new Thunk.Evaluable<NMaybe>() {
																																			public final NMaybe eval() {
																																				final Thunk<NMaybe> bindMatchFail;
																																				bindMatchFail = new Thunk<NMaybe>(
																																					new Thunk.Evaluable<NMaybe>() {
																																						public final NMaybe eval() {
																																							return  Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Origins.sv:175:6\n")));
																																						}
																																					}
																																				);
																																				return new Thunk<NMaybe>(
																																					new Thunk.Evaluable<NMaybe>() {
																																						public final NMaybe eval() {
																																							final Thunk<NOriginInfo> otherInfo;
																																							otherInfo = new Thunk<NOriginInfo>(
																																								new Thunk.Evaluable<NOriginInfo>() {
																																									public final NOriginInfo eval() {
																																										return originInfo.eval();
																																									}
																																								}
																																							);
																																							return new Thunk<NMaybe>(
																																								new Thunk.Evaluable<NMaybe>() {
																																									public final NMaybe eval() {
																																										final Thunk<NMaybe> notesMaybe;
																																										notesMaybe = new Thunk<NMaybe>(
																																											new Thunk.Evaluable<NMaybe>() {
																																												public final NMaybe eval() {
																																													// Passes a thunk rather than the notes list itself,
																																													// so the originNotes annotation is read only once
																																													// findLogicalLocationNote demands its argument.
																																													return PgetParsedOriginLocation_findLogicalLocationNote.invoke(originCtx, new Thunk<Object>(
																																														new Thunk.Evaluable<Object>() {
																																															public final Object eval() {
																																																return otherInfo.eval().getAnno_silver_core_originNotes();
																																															}
																																														}
																																													));
																																												}
																																											}
																																										);
																																										return new Thunk<NMaybe>(
																																											new Thunk.Evaluable<NMaybe>() {
																																												public final NMaybe eval() {
																																													final Thunk<NMaybe> foundNote;
																																													// Used when the notes search succeeds. It hands back
																																													// that search's own result rather than building a
																																													// new Maybe.
																																													foundNote = new Thunk<NMaybe>(
																																														new Thunk.Evaluable<NMaybe>() {
																																															public final NMaybe eval() {
																																																return  new Thunk<NMaybe>(
																																																	new Thunk.Evaluable<NMaybe>() {
																																																		public final NMaybe eval() {
																																																			final Thunk<NMaybe> noteMatchFail;
																																																			noteMatchFail = new Thunk<NMaybe>(
																																																				new Thunk.Evaluable<NMaybe>() {
																																																					public final NMaybe eval() {
																																																						// This is also not reachable: the catch-all branch
																																																						// below binds the note result whatever it is.
																																																						return  Util.<NMaybe>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:core:Origins.sv:177:17\n")));
																																																					}
																																																				}
																																																			);
																																																			return new Thunk<NMaybe>(
																																																				new Thunk.Evaluable<NMaybe>() {
																																																					public final NMaybe eval() {
																																																						final Thunk<NMaybe> noteResult;
																																																						noteResult = new Thunk<NMaybe>(
																																																							new Thunk.Evaluable<NMaybe>() {
																																																								public final NMaybe eval() {
																																																									return  notesMaybe.eval();
																																																								}
																																																							}
																																																						);
																																																						return noteResult.eval();
																																																					}
																																																				}
																																																			).eval();
																																																		}
																																																	}
																																																).eval();
																																															}
																																														}
																																													);
																																													// Second match, on the result of the notes search.
																																													// Example: chain [A, B] where A is not parsed and
																																													// has no logical-location note, and B is a
																																													// parsedOriginInfo with source L. A's notes give
																																													// nothing, so the walk recurses on [B], and B gives
																																													// just(L).
																																													return new PatternLazy<NMaybe,NMaybe>() {
																																														public final NMaybe eval(final DecoratedNode context, NMaybe scrutineeNode) {
																																															if(scrutineeNode instanceof Pnothing) {
																																																// Recurses on the rest of the chain. Stack depth
																																																// grows by one level for each entry that gives no
																																																// location.
																																																return  PgetParsedOriginLocationFromChain.invoke(originCtx, restOfChain);
																																															} else {
																																																// Any result that is not a Pnothing is treated as a
																																																// found location and returned unchanged.
																																																return  foundNote.eval();
																																															}
																																														}
																																													}.eval(context, notesMaybe.eval());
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
																																	).eval();
																															}
																														}
																													);
																													// First match, on the kind of the current entry. A
																													// parsed entry takes priority, so its notes are
																													// never consulted even if they hold a
																													// logical-location note.
																													return new PatternLazy<NOriginInfo,NMaybe>() {
																														public final NMaybe eval(final DecoratedNode context, NOriginInfo scrutineeNode) {
																															if(scrutineeNode instanceof PparsedOriginInfo) {
																																final Thunk<NLocation> parsedLocation;
																																parsedLocation = new Thunk<NLocation>(
																																	new Thunk.Evaluable<NLocation>() {
																																		public final NLocation eval() {
																																			// The source child is read lazily, only when the
																																			// caller forces the location held in the returned
																																			// Pjust.
																																			return ((PparsedOriginInfo)scrutineeNode).getChild_source();
																																		}
																																	}
																																);
																																return new Thunk<NMaybe>(
																																	new Thunk.Evaluable<NMaybe>() {
																																		public final NMaybe eval() {
																																			final Thunk<NMaybe> parsedFallback;
																																			parsedFallback = new Thunk<NMaybe>(
																																				new Thunk.Evaluable<NMaybe>() {
																																					public final NMaybe eval() {
																																						return  noteFallback.eval();
																																					}
																																				}
																																			);
																																			return new Thunk<NMaybe>(
																																				new Thunk.Evaluable<NMaybe>() {
																																					public final NMaybe eval() {
																																						final Thunk<NLocation> location;
																																						location = new Thunk<NLocation>(
																																							new Thunk.Evaluable<NLocation>() {
																																								public final NLocation eval() {
																																									return parsedLocation.eval();
																																								}
																																							}
																																						);
																																						// The first constructor argument is false for both
																																						// just and nothing here. The same value is passed for
																																						// nothing when the chain runs out.
																																						return  new Pjust(false, location);
																																					}
																																				}
																																			).eval();
																																		}
																																	}
																																).eval();
																															} else {
																																// Every non-parsed entry takes this path to the
																																// notes search and, failing that, to the tail.
																																return  noteFallback.eval();
																															}
																														}
																													}.eval(context, originInfo.eval());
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
																	).eval();
																}
															}
														).eval();
													}
												}
											).eval();
											}
										}
									}.eval(context, chainList.eval());
								}
							}
						).eval();
					}
				}
			).eval();
		} catch (Throwable t) {
			// Any Throwable, including errors from the entry or note thunks, is rethrown wrapped
			// with the function's qualified name.
			throw new TraceException("Error while evaluating function silver:core:getParsedOriginLocationFromChain", t);
		}
	}
	
	/**
	 * A single shared factory instance, which carries no state of its own.
	 */
	public static final common.NodeFactory<NMaybe> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NMaybe> {
		public Factory() {}
		/**
		 * The first child is passed on as it stands and may be a thunk; invoke demands it later.
		 * The named-argument array is ignored.
		 */
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PgetParsedOriginLocationFromChain.invoke(originCtx, children[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes the function's type as taking a list of OriginInfo and returning a Maybe
			// of Location, built from nested type-application nodes.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:core:OriginInfo"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("silver:core:Location")));
		}
		/**
		 * Returns the same qualified name used in the TraceException message.
		 */
		public final String toString() { return "silver:core:getParsedOriginLocationFromChain"; }
	}
}
