/*
 * Builds the compiler's build environment from four environment variables and three command-line
 * option values, then validates it and fails with a run error if validation reports any problems.
 * The result is an EitherT over IO with two stages joined by bind. The first stage reads
 * SILVER_HOME, GRAMMAR_PATH, SILVER_HOST_GEN and SILVER_GEN, computes a default home when
 * SILVER_HOME is empty, and passes everything to fromArgsAndEnv. The second stage runs
 * checkEnvironment on that environment and either returns it unchanged or raises the joined error
 * messages through throwRunError. Arguments travel as thunks, so each value is computed only when
 * a callee demands it.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.NBuildEnv;
import silver.compiler.driver.util.PfromArgsAndEnv;
import silver.core.Isilver_core_Applicative_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_silver_core_EitherT_a0_a1;
import silver.core.Isilver_core_Functor_silver_core_IO;
import silver.core.Isilver_core_MonadTrans_silver_core_EitherT_a0;
import silver.core.Isilver_core_Monad_silver_core_IO;
import silver.core.NEitherT;
import silver.core.NIO;
import silver.core.PenvVar;
import silver.core.Pexplode;
import silver.core.Pimplode;
import silver.core.Pnull;
import silver.core.PstateIO;
import silver.core.Punless;

@SuppressWarnings("all")
public final class PdetermineBuildEnv  {
  /**
   * cmdArgs is an untyped value that may still be a thunk. Each of the three option reads below
   * demands it and casts it to a decorated CmdArgs node, so the caller must pass a decorated
   * command-line tree.
   */
  public static NEitherT invoke(final  OriginContext originCtx, final Object cmdArgs)  {
  // Any Throwable raised while the computation is being built is rewrapped in a TraceException
  // that names this function, which gives a readable trace for failures deep inside the nested
  // lambdas.
  try {
    // The outer bind sequences the two stages in the EitherT-over-IO monad. The first argument
    // yields a BuildEnv, and the second argument is the function that receives it, so validation
    // runs only after the environment has been assembled.
    return (Util.<NodeFactory<NEitherT >>uncheckedCast(new Isilver_core_Bind_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object [] {
        new Thunk(new Thunk.Evaluable() {
          public final java.lang.Object eval() {
            // lift wraps the plain IO action that assembles the BuildEnv, so its result fits the
            // EitherT stage. This stage itself has no error path.
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new Isilver_core_Monad_silver_core_IO()))).invoke(originCtx, new Object [] {
                new Thunk(new Thunk.Evaluable() {
                  public final java.lang.Object eval() {
                    // This IO bind reads SILVER_HOME first. Its value is needed to decide which
                    // action supplies the home directory, so it cannot join the applicative chain
                    // below.
                    return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object [] {
                        new PenvVar(false, new StringCatter("SILVER_HOME")),
                        new NodeFactory<silver.core.NIO >() {
                          // silverHomeArgs[0] holds the raw SILVER_HOME string. The applicative
                          // chain built here applies the curried four-argument lambda to its
                          // values innermost first: GRAMMAR_PATH, then SILVER_HOST_GEN, then
                          // SILVER_GEN, and last the resolved home.
                          public final silver.core.NIO invoke(final  OriginContext originCtx, final Object [] silverHomeArgs, final Object [] namedArgs)  {
                            // This is the outermost ap, and its second argument is the
                            // home-directory action. It is therefore the fourth and last value fed
                            // to the lambda.
                            return new Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object [] {
                                new Thunk(new Thunk.Evaluable() {
                                  public final java.lang.Object eval() {
                                    // The middle ap supplies SILVER_GEN as the lambda's third
                                    // argument.
                                    return new Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object [] {
                                        new Thunk(new Thunk.Evaluable() {
                                          public final java.lang.Object eval() {
                                            // The innermost ap supplies SILVER_HOST_GEN as the
                                            // lambda's second argument.
                                            return new Isilver_core_Apply_silver_core_IO().getMember_ap().invoke(originCtx, new Object [] {
                                                new Thunk(new Thunk.Evaluable() {
                                                  public final java.lang.Object eval() {
                                                    // map lifts the curried lambda over the GRAMMAR_PATH
                                                    // action, so GRAMMAR_PATH becomes the first argument
                                                    // and the result is a function that still awaits
                                                    // three more strings.
                                                    return new Isilver_core_Functor_silver_core_IO().getMember_map().invoke(originCtx, new Object [] {
                                                        new NodeFactory<NodeFactory<? extends NodeFactory<? extends NodeFactory<NBuildEnv >  > >  >() {
                                                          // The lambda is curried as four nested one-argument
                                                          // factories: grammar path, host gen, gen, then home.
                                                          // Each level captures the arguments of the levels
                                                          // outside it, so the innermost level can see all
                                                          // four.
                                                          public final NodeFactory<? extends NodeFactory<? extends NodeFactory<NBuildEnv >  > > invoke(final  OriginContext originCtx, final Object [] grammarPathArgs, final Object [] namedArgs)  {
                                                            return new NodeFactory<NodeFactory<? extends NodeFactory<NBuildEnv > > >() {
                                                              public final NodeFactory<? extends NodeFactory<NBuildEnv > > invoke(final  OriginContext originCtx, final Object [] hostGenArgs, final Object [] namedArgs)  {
                                                                return new NodeFactory<NodeFactory<NBuildEnv > >() {
                                                                  public final NodeFactory<NBuildEnv > invoke(final  OriginContext originCtx, final Object [] genArgs, final Object [] namedArgs)  {
                                                                    return new NodeFactory<NBuildEnv >() {
                                                                      // The innermost level receives the home directory
                                                                      // and is the only place where all four environment
                                                                      // values and cmdArgs meet.
                                                                      public final NBuildEnv invoke(final  OriginContext originCtx, final Object [] homeEnvArgs, final Object [] namedArgs)  {
                                                                        // fromArgsAndEnv takes its arguments in this order:
                                                                        // home, gen, the grammar path as a list, the host
                                                                        // gen as a list, then the silverHomeOption,
                                                                        // genLocation and searchPath attributes read from
                                                                        // the command line. Reordering these thunks would
                                                                        // silently swap values of the same type.
                                                                        return PfromArgsAndEnv.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                                                                          public final java.lang.Object eval() {
                                                                            return Util.demandIndex(homeEnvArgs, 0);
                                                                          }
                                                                        }), new Thunk(new Thunk.Evaluable() {
                                                                          public final java.lang.Object eval() {
                                                                            return Util.demandIndex(genArgs, 0);
                                                                          }
                                                                        }), new Thunk(new Thunk.Evaluable() {
                                                                          public final java.lang.Object eval() {
                                                                            // The grammar path is split on colons into a list of
                                                                            // path entries. For example, "a:b:c" becomes three
                                                                            // entries.
                                                                            return Pexplode.invoke(originCtx, new StringCatter(":"), new Thunk(new Thunk.Evaluable() {
                                                                              public final java.lang.Object eval() {
                                                                                return Util.demandIndex(grammarPathArgs, 0);
                                                                              }
                                                                            }));
                                                                          }
                                                                        }), new Thunk(new Thunk.Evaluable() {
                                                                          public final java.lang.Object eval() {
                                                                            // SILVER_HOST_GEN is split on colons in the same way
                                                                            // as the grammar path, while SILVER_GEN above is
                                                                            // passed through as a single string.
                                                                            return Pexplode.invoke(originCtx, new StringCatter(":"), new Thunk(new Thunk.Evaluable() {
                                                                              public final java.lang.Object eval() {
                                                                                return Util.demandIndex(hostGenArgs, 0);
                                                                              }
                                                                            }));
                                                                          }
                                                                        }), new Thunk(new Thunk.Evaluable() {
                                                                          public final java.lang.Object eval() {
                                                                            // These three thunks read synthesized attributes of
                                                                            // the decorated CmdArgs node. Each one re-demands
                                                                            // cmdArgs, and none of them is evaluated unless
                                                                            // fromArgsAndEnv uses it.
                                                                            return ((DecoratedNode)Util.demand(cmdArgs)).synthesized(Init.silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs);
                                                                          }
                                                                        }), new Thunk(new Thunk.Evaluable() {
                                                                          public final java.lang.Object eval() {
                                                                            return ((DecoratedNode)Util.demand(cmdArgs)).synthesized(Init.silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs);
                                                                          }
                                                                        }), new Thunk(new Thunk.Evaluable() {
                                                                          public final java.lang.Object eval() {
                                                                            return ((DecoratedNode)Util.demand(cmdArgs)).synthesized(Init.silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs);
                                                                          }
                                                                        }));
                                                                      }
                                                                      // This runtime type describes the innermost level, a
                                                                      // one-argument function from String to BuildEnv.
                                                                      // Each outer level below wraps one more String
                                                                      // argument around it.
                                                                      public final TypeRep getType()  {
                                                                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv"));
                                                                      }
                                                                      // This label is what the function value prints as
                                                                      // and identifies the lambda in traces. All four
                                                                      // curried levels share one label because they form a
                                                                      // single lambda.
                                                                      public final String toString()  {
                                                                        
                                                                        return "lambda at silver:compiler:driver:Command.sv:195:6";
                                                                        
                                                                      }
                                                                    };
                                                                  }
                                                                  // This type is String to (String to BuildEnv),
                                                                  // matching the gen level.
                                                                  public final TypeRep getType()  {
                                                                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
                                                                  }
                                                                  public final String toString()  {
                                                                    
                                                                    return "lambda at silver:compiler:driver:Command.sv:195:6";
                                                                    
                                                                  }
                                                                };
                                                              }
                                                              // This type is the host-gen level, which takes three
                                                              // Strings in total before it reaches BuildEnv.
                                                              public final TypeRep getType()  {
                                                                return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv"))));
                                                              }
                                                              public final String toString()  {
                                                                
                                                                return "lambda at silver:compiler:driver:Command.sv:195:6";
                                                                
                                                              }
                                                            };
                                                          }
                                                          // This type is the grammar-path level, the full
                                                          // four-String curried function to BuildEnv.
                                                          public final TypeRep getType()  {
                                                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")))));
                                                          }
                                                          public final String toString()  {
                                                            
                                                            return "lambda at silver:compiler:driver:Command.sv:195:6";
                                                            
                                                          }
                                                        },
                                                        new PenvVar(false, new StringCatter("GRAMMAR_PATH"))
                                                        
                                                    } , null);
                                                  }
                                                }),
                                                new PenvVar(false, new StringCatter("SILVER_HOST_GEN"))
                                                
                                            } , null);
                                          }
                                        }),
                                        new PenvVar(false, new StringCatter("SILVER_GEN"))
                                        
                                    } , null);
                                  }
                                }),
                                new Thunk(new Thunk.Evaluable() {
                                  // This thunk produces the IO action for the home directory,
                                  // which becomes the lambda's last argument.
                                  public final java.lang.Object eval() {
                                    // When SILVER_HOME equals the empty string, the home comes
                                    // from running determineDefaultSilverHome through stateIO.
                                    // Otherwise the raw value is wrapped with pure and used as
                                    // given.
                                    return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object [] {
                                        new Thunk(new Thunk.Evaluable() {
                                          public final java.lang.Object eval() {
                                            return Util.demandIndex(silverHomeArgs, 0);
                                          }
                                        }),
                                        new StringCatter("")
                                        
                                    } , null).booleanValue() ? (new PstateIO(false, PdetermineDefaultSilverHome.factory)) : ((silver.core.NIO)(new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object [] {
                                        new Thunk(new Thunk.Evaluable() {
                                          public final java.lang.Object eval() {
                                            return Util.demandIndex(silverHomeArgs, 0);
                                          }
                                        })
                                        
                                    } , null)));
                                  }
                                })
                                
                            } , null);
                          }
                          // This runtime type marks the SILVER_HOME continuation as a function
                          // from String to IO BuildEnv.
                          public final TypeRep getType()  {
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
                          }
                          public final String toString()  {
                            
                            return "lambda at silver:compiler:driver:Command.sv:194:6";
                            
                          }
                        }
                        
                    } , null);
                  }
                })
                
            } , null);
          }
        }),
        new NodeFactory<NEitherT >() {
          // buildEnvArgs[0] holds the assembled BuildEnv. It is captured here so that the final
          // map can return it after validation.
          public final NEitherT invoke(final  OriginContext originCtx, final Object [] buildEnvArgs, final Object [] namedArgs)  {
            // A second bind runs checkEnvironment and then passes its list of error strings to the
            // handler below.
            return (Util.<NodeFactory<NEitherT >>uncheckedCast(new Isilver_core_Bind_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()).getMember_bind())).invoke(originCtx, new Object [] {
                new Thunk(new Thunk.Evaluable() {
                  public final java.lang.Object eval() {
                    // checkEnvironment is an IO action, so lift is used again to bring it into
                    // EitherT. Its result is the list of error messages, not a failure of the
                    // monad.
                    return ((NodeFactory)Util.uncheckedCast(new Isilver_core_MonadTrans_silver_core_EitherT_a0().getMember_lift(new Isilver_core_Monad_silver_core_IO()))).invoke(originCtx, new Object [] {
                        new Thunk(new Thunk.Evaluable() {
                          public final java.lang.Object eval() {
                            return PcheckEnvironment.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                              public final java.lang.Object eval() {
                                return Util.demandIndex(buildEnvArgs, 0);
                              }
                            }));
                          }
                        })
                        
                    } , null);
                  }
                }),
                new NodeFactory<NEitherT >() {
                  // errorsArgs[0] is the list of messages from checkEnvironment. The list decides
                  // whether the stage succeeds.
                  public final NEitherT invoke(final  OriginContext originCtx, final Object [] errorsArgs, final Object [] namedArgs)  {
                    // The EitherT map turns the Unit that unless produces into the captured
                    // BuildEnv. As a result, a successful check returns exactly the environment
                    // that was built, and a failure short-circuits before the map's function runs.
                    return (Util.<NodeFactory<NEitherT >>uncheckedCast(new Isilver_core_Functor_silver_core_EitherT_a0_a1(new Isilver_core_Functor_silver_core_IO()).getMember_map())).invoke(originCtx, new Object [] {
                        new NodeFactory<NBuildEnv >() {
                          // The Unit argument is ignored, and the function returns the BuildEnv
                          // captured from the enclosing bind.
                          public final NBuildEnv invoke(final  OriginContext originCtx, final Object [] unitArgs, final Object [] namedArgs)  {
                            return (NBuildEnv)Util.demandIndex(buildEnvArgs, 0);
                          }
                          public final TypeRep getType()  {
                            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv"));
                          }
                          public final String toString()  {
                            
                            return "lambda at silver:compiler:driver:Command.sv:214:4";
                            
                          }
                        },
                        new Thunk(new Thunk.Evaluable() {
                          public final java.lang.Object eval() {
                            // unless runs its action only when the condition is false. An empty
                            // error list therefore yields pure Unit, while any message triggers
                            // the run error.
                            return Util.uncheckedCast(Punless.invoke(originCtx, new Isilver_core_Applicative_silver_core_EitherT_a0_a1(new Isilver_core_Monad_silver_core_IO()), new Thunk(new Thunk.Evaluable() {
                              public final java.lang.Object eval() {
                                // The condition tests whether the error list is empty.
                                return Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable() {
                                  public final java.lang.Object eval() {
                                    return Util.demandIndex(errorsArgs, 0);
                                  }
                                }));
                              }
                            }), new Thunk(new Thunk.Evaluable() {
                              public final java.lang.Object eval() {
                                // On failure, every message is reported in a single run error,
                                // with 1 passed as its first argument.
                                return PthrowRunError.invoke(originCtx, 1, new Thunk(new Thunk.Evaluable() {
                                  public final java.lang.Object eval() {
                                    // The messages are joined with newlines. For example, ["x",
                                    // "y"] becomes "x\ny", so each problem appears on its own
                                    // line.
                                    return Pimplode.invoke(originCtx, new StringCatter("\n"), new Thunk(new Thunk.Evaluable() {
                                      public final java.lang.Object eval() {
                                        return Util.demandIndex(errorsArgs, 0);
                                      }
                                    }));
                                  }
                                }));
                              }
                            })));
                          }
                        })
                        
                    } , null);
                  }
                  // This type is [String] to EitherT RunError IO BuildEnv, matching the errors
                  // handler.
                  public final TypeRep getType()  {
                    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
                  }
                  public final String toString()  {
                    
                    return "lambda at silver:compiler:driver:Command.sv:213:4";
                    
                  }
                }
                
            } , null);
          }
          // This type is BuildEnv to EitherT RunError IO BuildEnv, matching the continuation of
          // the outer bind.
          public final TypeRep getType()  {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
          }
          public final String toString()  {
            
            return "lambda at silver:compiler:driver:Command.sv:192:4";
            
          }
        }
        
    } , null);
  }
catch (Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:driver:determineBuildEnv", t); }
  
  }
  
  /**
   * This is a shared factory instance, so callers can pass the function as a value without
   * allocating a new one.
   */
  public static final NodeFactory<NEitherT> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NEitherT> {
    public Factory() {}
    /**
     * children[0] is taken as cmdArgs. The array must contain at least that one element, and named
     * arguments are ignored.
     */
    public final NEitherT invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PdetermineBuildEnv.invoke(originCtx, children[0]);
    }
    /**
     * This type is the signature as seen by callers: a decorated CmdArgs to EitherT RunError IO
     * BuildEnv.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:EitherT"), new BaseTypeRep("silver:compiler:driver:RunError")), new BaseTypeRep("silver:core:IO")), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")));
    }
    /**
     * The factory prints as the fully qualified function name, the same name used in the
     * TraceException message.
     */
    public final String toString() { return "silver:compiler:driver:determineBuildEnv"; }
  }
}
