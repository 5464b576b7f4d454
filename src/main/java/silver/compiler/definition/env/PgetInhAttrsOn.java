/*
 * Lists the names of inherited attributes that occur on a nonterminal, given its name and an
 * environment. It flatMaps over the occurrences from PgetAttrOccursOn and resolves each through
 * PgetAttrDcl. It keeps the occurrence's name only when the first matching declaration is
 * inherited. Unknown names and non-inherited attributes add nothing instead of raising the
 * pattern-match error. PgetInhAndInhOnTransAttrsOn calls it to find the inherited attributes on a
 * translation attribute's type.
 */
package silver.compiler.definition.env;

/**
 * Offers both a static invoke and a NodeFactory in the factory field; both run the same logic.
 */
public final class PgetInhAttrsOn {
	// Names of the inherited attributes occurring on the given nonterminal.
	public static common.ConsCell invoke(common.OriginContext originCtx, Object c_fnnt, Object c_e) {
		// Decoration below has no parent node, so the top-level singleton is the context for each
		// decorate call.
		common.DecoratedNode context = common.TopNode.singleton;
		try {
			// The list Monoid built from Plus_List concatenates the zero-or-one-element lists
			// produced per occurrence.
			return common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
	// args[0] is one OccursDclInfo; the result is either [its attribute name] or [].
	@Override
	public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
			@Override
			public final common.ConsCell eval() {
				final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
					@Override
					public final common.ConsCell eval() {
						// Resolves the occurrence's attribute name to its declarations in c_e; the
						// result may be empty.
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
												return common.Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:env:Env.sv:231:6\n")));
											}
										});
										return common.ConsCell.nil;
									}
								}).eval();
							}
						});
						// Only the head of the lookup result is examined; later declarations with
						// the same name are not consulted.
						return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
							@Override
							public final common.ConsCell eval(common.DecoratedNode context, common.ConsCell scrutineeV) {
								// An empty lookup goes straight to matchFail and contributes [].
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
													// The fallback chain ends at matchFail, so a found
													// but non-inherited declaration, e.g. a synthesized
													// attribute, also contributes [].
													final common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														@Override
														public final common.ConsCell eval() {
															return outerMatchFail.eval();
														}
													});
													// Reads the isInherited flag from the decorated head
													// declaration to choose between the singleton and
													// the fallback.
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
															// The kept name is the occurrence's attrOccurring;
															// e.g. occurrences "env" (inherited) and "pp"
															// (synthesized) give ["env"].
															return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																@Override
																public final Object eval() {
																	return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
																}
															}), common.ConsCell.nil);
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
	@Override
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
	}
	@Override
	public final String toString() { return "lambda at silver:compiler:definition:env:Env.sv:230:4"; }
}, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
	// Source list: every attribute occurrence recorded for c_fnnt in c_e.
	@Override
	public final Object eval() {
		return silver.compiler.definition.env.PgetAttrOccursOn.invoke(originCtx, c_fnnt, c_e);
	}
})));
		}
		catch (java.lang.Throwable exceptionToBeWrapped){
			// Wraps any Throwable raised while building the list with this function's name;
			// failures raised later, when returned thunks are forced, are not caught here.
			throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getInhAttrsOn", exceptionToBeWrapped);
		}
	}
	/**
	 * Shared factory instance for callers that take this function as a value.
	 */
	public static final common.NodeFactory<common.ConsCell> factory=new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
	public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		// args[0] is the nonterminal name and args[1] the environment; named arguments are
		// ignored.
		return PgetInhAttrsOn.invoke(originCtx, args[0], args[1]);
	}
	public final common.AppTypeRep getType() {
		// Declared type String -> Env -> [String], the same shape as PgetInhAndInhOnTransAttrsOn.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
	}
	/**
	 * Fully qualified function name, shown when the factory is printed.
	 */
	public final String toString() { return "silver:compiler:definition:env:getInhAttrsOn"; }
}
}
