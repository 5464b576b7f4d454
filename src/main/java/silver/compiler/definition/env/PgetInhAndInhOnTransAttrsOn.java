/*
 * Computes, for a nonterminal name and an environment, the inherited attribute names it must
 * receive, including dotted names for attributes inherited through its translation attributes. It
 * walks the occurrences returned by PgetAttrOccursOn and resolves each occurrence's attribute
 * through PgetAttrDcl. flatMap joins the per-occurrence lists under the list monoid. An inherited
 * attribute adds its own name. A synthesized translation attribute adds one "name.inh" entry for
 * each inherited attribute of its declared type, found by PgetInhAttrsOn. Every other case adds
 * nothing, and values are wrapped in thunks so lookups run only when demanded.
 */
package silver.compiler.definition.env;

/**
 * Exposes the function two ways: as a static invoke for direct Java calls, and as a NodeFactory in
 * the factory field for callers that pass functions as values.
 */
public final class PgetInhAndInhOnTransAttrsOn {
	// Inherited attributes occurring on the nonterminal, plus "attr.inh" for each inherited attribute on the type of every synthesized translation attribute.
	public static common.ConsCell invoke(common.OriginContext originCtx, Object c_fnnt, Object c_e) {
		// Every decorate call below has no parent node, so the top-level singleton serves as the
		// decoration context throughout.
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			// flatMap needs a Monoid to join the lists built for each occurrence; the instance
			// built from Plus_List concatenates them into one flat list of names.
			return common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
	// args[0] is a single OccursDclInfo from the occurrence list; this lambda returns only the
	// names that one occurrence adds.
	@Override
	public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
			@Override
			public final common.ConsCell eval() {
				final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
					@Override
					public final common.ConsCell eval() {
						// Looks up every declaration for the attribute name this occurrence refers
						// to, in the environment c_e; the match below accepts an empty result.
						return silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
							}
						}), c_e);
					}
				});
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
					@Override
					public final common.ConsCell eval() {
						// A failed match yields the empty list; the error thunk is never forced.
						final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							@Override
							public final common.ConsCell eval() {
								return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									@Override
									public final common.ConsCell eval() {
										new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											@Override
											public final common.ConsCell eval() {
												return common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:245:6\n")));
											}
										});
										return common.ConsCell.nil;
									}
								}).eval();
							}
						});
						// Matches on the lookup result; only the head declaration is inspected, so
						// if several declarations share the name, the later ones have no effect.
						return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
							@Override
							public final common.ConsCell eval(common.DecoratedNode context, common.ConsCell scrutineeV) {
								// An empty lookup skips this branch and reaches matchFail, so an
								// unresolved attribute adds nothing to the output.
								if (!scrutineeV.nil()) {
									final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> headDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
										@Override
										public final silver.compiler.definition.env.NAttributeDclInfo eval() {
											return (silver.compiler.definition.env.NAttributeDclInfo)scrutineeV.head();
										}
									});
									new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										@Override
										public final common.ConsCell eval() {
											return scrutineeV.tail();
										}
									});
									return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
										@Override
										public final common.ConsCell eval() {
											final common.Thunk<common.ConsCell> outerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												@Override
												public final common.ConsCell eval() {
													return matchFail.eval();
												}
											});
											return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												@Override
												public final common.ConsCell eval() {
													// Both fallback layers end at matchFail, so a
													// declaration that is neither inherited nor a
													// synthesized translation attribute also yields the
													// empty list.
													final common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														@Override
														public final common.ConsCell eval() {
															return outerMatchFail.eval();
														}
													});
													// The inherited test comes first, so an attribute
													// flagged inherited is never expanded even if it is
													// also flagged translation; e.g. an occurrence of
													// "env" gives ["env"].
													return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> attrDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																@Override
																public final silver.compiler.definition.env.NAttributeDclInfo eval() {
																	return headDcl.eval();
																}
															});
															return (Boolean)attrDcl.eval().decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isInherited__ON__silver_compiler_definition_env_AttributeDclInfo);
														}
													}).eval().booleanValue() ? new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														@Override
														public final common.ConsCell eval() {
															new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																@Override
																public final silver.compiler.definition.env.NAttributeDclInfo eval() {
																	return headDcl.eval();
																}
															});
															// The name in the singleton comes from the
															// occurrence's attrOccurring, not from the
															// declaration.
															return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
																}
															}), common.ConsCell.nil);
														}
													}).eval() : new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														@Override
														public final Boolean eval() {
															final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> attrDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																@Override
																public final silver.compiler.definition.env.NAttributeDclInfo eval() {
																	return headDcl.eval();
																}
															});
															// Both isSynthesized and isTranslation must be true
															// for the dotted expansion; each flag is passed to
															// conj as a thunk over the same head declaration.
															return new silver.core.Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return attrDcl.eval().decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
																}
															}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return attrDcl.eval().decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo);
																}
															})}, null);
														}
													}).eval().booleanValue() ? new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														@Override
														public final common.ConsCell eval() {
															final common.Thunk<silver.compiler.definition.env.NAttributeDclInfo> attrDcl = new common.Thunk<silver.compiler.definition.env.NAttributeDclInfo>(new common.Thunk.Evaluable<silver.compiler.definition.env.NAttributeDclInfo>() {
																@Override
																public final silver.compiler.definition.env.NAttributeDclInfo eval() {
																	return headDcl.eval();
																}
															});
															// Prefixes each inherited name on the translation
															// attribute's type with the attribute name and a
															// dot; e.g. translation attribute "t" whose type
															// carries inherited "a" and "b" gives ["t.a",
															// "t.b"], and a type with no inherited attributes
															// gives [].
															return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new common.NodeFactory<common.StringCatter>() {
	@Override
	public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] mapArgs, final Object[] namedArgs) {
		return new common.StringCatter(((common.StringCatter)((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo)), new common.StringCatter(new common.StringCatter("."), ((common.StringCatter)common.Util.demandIndex(mapArgs, 0))));
	}
	@Override
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
	}
	@Override
	public final String toString() { return "lambda at silver:compiler:definition:env:Env.sv:249:10"; }
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	// PgetInhAttrsOn lists only plain inherited
																	// attributes, so translation attributes on that type
																	// are not expanded again; the nesting goes one level
																	// deep.
																	return silver.compiler.definition.env.PgetInhAttrsOn.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																		@Override
																		public final Object eval() {
																			// The nonterminal to search is the typeName of the
																			// declaration's type scheme; attrAccessCopy is
																			// applied to the PolyType before it is decorated.
																			return ((common.Decorable)originCtx.attrAccessCopy((silver.compiler.definition.type.NPolyType)attrDcl.eval().decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo))).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_PolyType);
																		}
																	}), c_e);
																}
															})}, null);
														}
													}).eval() : innerMatchFail.eval();
												}
											}).eval();
										}
									}).eval();
								}
								return matchFail.eval();
							}
						}.eval(context, matchExpr.eval());
					}
				}).eval();
			}
		}).eval();
	}
	// Runtime type of the lambda: one OccursDclInfo in, a list of String out.
	@Override
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
	}
	@Override
	public final String toString() { return "lambda at silver:compiler:definition:env:Env.sv:244:4"; }
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	@Override
	public final Object eval() {
		// The list being flatMapped: every attribute occurrence recorded for c_fnnt in c_e.
		return silver.compiler.definition.env.PgetAttrOccursOn.invoke(originCtx, c_fnnt, c_e);
	}
})));
		}
		catch (java.lang.Throwable exceptionToBeWrapped){
			// Any Throwable raised while building the result is rewrapped with this function's
			// name; errors raised later, when element thunks are forced after return, fall outside
			// this try.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getInhAndInhOnTransAttrsOn", exceptionToBeWrapped);
		}
	}
	/**
	 * Shared factory instance for passing this function as a value.
	 */
	public static final common.NodeFactory<common.ConsCell> factory=new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
	/**
	 * Unpacks the positional arguments in order: args[0] is the nonterminal name and args[1] the
	 * environment; named arguments are ignored.
	 */
	public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		return PgetInhAndInhOnTransAttrsOn.invoke(originCtx, args[0], args[1]);
	}
	public final common.AppTypeRep getType() {
		// Declared type String -> Env -> [String], matching the two positional arguments unpacked
		// above.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
	}
	/**
	 * Fully qualified function name, used when the factory is printed.
	 */
	public final String toString() { return "silver:compiler:definition:env:getInhAndInhOnTransAttrsOn"; }
}
}
