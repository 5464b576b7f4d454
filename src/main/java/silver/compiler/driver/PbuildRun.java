/*
 * Builds an IO action that compiles grammars named in a lazily growing stream and returns one
 * decorated Compilation over the results. invoke ties a fixed point with IO's mfix: the body reads
 * two name streams, two result streams and a Compilation out of its own eventual result. It runs
 * two compile rounds through compileGrammars, each wrapped in unsafeInterleaveIO, and returns a
 * tuple that refills those same slots. The first round's names start with buildGrammars and are
 * extended by eatGrammars from compiled results; the second round's names come from the unit's
 * initRecompiledGrammars and each RootSpec's dirtyGrammars. The outer bind keeps only the unit,
 * and Factory exposes invoke as a four-argument function value.
 */
package silver.compiler.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.NCompilation;
import silver.compiler.driver.util.Pcompilation;
import silver.compiler.driver.util.PconsGrammars;
import silver.compiler.driver.util.PmentionedGrammars;
import silver.compiler.driver.util.PnilGrammars;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_MonadFix_silver_core_IO;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NIO;
import silver.core.PcatMaybes;
import silver.core.Pcompose;
import silver.core.Pfoldr;
import silver.core.Pjust;
import silver.core.Pnew;
import silver.core.Ppair;
import silver.core.PunsafeInterleaveIO;

public final class PbuildRun  {
  
/**
 * All four arguments may arrive unevaluated. cmdArgs is forced only where its doClean or config
 * attribute is read, and buildGrammars is passed on without being forced here.
 */
public static  NIO  invoke(final OriginContext originCtx, final Object cl_svParser, final Object cl_cmdArgs, final Object cl_benv, final Object cl_buildGrammars) {
  // The parent node used when newUnit is decorated further down; no other decoration happens in
  // this method.
  DecoratedNode context = TopNode.singleton;
  try {
    // Outer bind: first run the mfix action that ties the knot, then hand its settled tuple to the
    // continuation below, which keeps only the unit.
    return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // The mfix body receives its own eventual result in fixArgs[0], a nested pair of (root
        // stream, (grammar names, (unit, (re-root stream, re-grammar names))))). Every field must
        // be read through a Thunk; forcing fixArgs[0] before the knot is tied would demand a value
        // that does not yet exist.
        return new Isilver_core_MonadFix_silver_core_IO().getMember_mfix().invoke(originCtx, new Object[]{new NodeFactory<NIO>() { public final  NIO  invoke(final OriginContext originCtx, final Object[] fixArgs, final Object[] namedArgs) {
        // Each nested Thunk in this chain is built and evaluated at once with .eval(), so it only
        // scopes the next projection; the projections themselves stay lazy.
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return Util.uncheckedCast(((Afst)Util.demandIndex(fixArgs, 0)).getAnno_silver_core_fst());
        }});
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        // Names to compile in the first round. This is the newGrammarStream value returned at the
        // end of this body, read back through the fixed point.
        final Thunk<ConsCell> grammarStream = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.demandIndex(fixArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst());
        }});
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        // The combined Compilation (newUnit below), fed back through the fixed point: fst of snd of snd.
        final Thunk<DecoratedNode> unit = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
        return Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(fixArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_fst());
        }});
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        // The second round's results as fed back through the fixed point. newUnit reads them from
        // here because newUnit is defined before the second compile round is bound.
        final Thunk<ConsCell> reRootStream = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(fixArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_fst());
        }});
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        // Names to compile in the second round, which is newReGrammarStream read back through the
        // fixed point.
        final Thunk<ConsCell> reGrammarStream = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(fixArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_snd());
        }});
        // unsafeInterleaveIO defers the compile until its result list is demanded. Without it,
        // compileGrammars would need the full grammarStream before that stream could be extended
        // from the compile's own results.
        return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new PunsafeInterleaveIO(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        // First round: compile each name in grammarStream with the parser and build environment,
        // passing the command arguments' doClean attribute as the fourth argument.
        return PcompileGrammars.invoke(originCtx, cl_svParser, cl_benv, grammarStream, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return ((DecoratedNode)Util.demand(cl_cmdArgs)).synthesized(Init.silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs);
        }}));
        }})), new NodeFactory<NIO>() { public final  NIO  invoke(final OriginContext originCtx, final Object[] compiledArgs, final Object[] namedArgs) {
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        // The stream starts with buildGrammars and continues with whatever eatGrammars yields. For
        // buildGrammars ["a","b"], the first two names compiled are "a" and "b", and eatGrammars
        // is given the count 2 and that same list.
        final Thunk<ConsCell> newGrammarStream = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{cl_buildGrammars, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // eatGrammars gets mentionedGrammars as the per-RootSpec name extractor, the count and
        // list of names already placed at the front of the stream, the compiled results, and the
        // unit's grammarList.
        return PeatGrammars.invoke(originCtx, PmentionedGrammars.factory, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{cl_buildGrammars}, null);
        }}), cl_buildGrammars, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // The first round's result list, a list of Maybe RootSpec according to the lambda types
        // below, read lazily from the bind argument.
        return Util.demandIndex(compiledArgs, 0);
        }}), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // The unit's grammarList, the decorated first-round RootSpecs, in step with the stream.
        return unit.eval().synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation);
        }}));
        }})}, null);
        }});
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        // The combined Compilation. It is built from the non-empty results of both rounds plus
        // buildGrammars and benv, and is returned in the tuple as the unit the body reads back.
        final Thunk<DecoratedNode> newUnit = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
        return new Pcompilation(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        // catMaybes drops Nothing entries and foldr rebuilds the rest in order as a Grammars list.
        // For example, [just(a), nothing, just(b)] becomes consGrammars(a, consGrammars(b,
        // nilGrammars)).
        return Util.uncheckedCast(Pfoldr.invoke(originCtx, PconsGrammars.factory, new PnilGrammars(false), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return PcatMaybes.invoke(originCtx, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return Util.demandIndex(compiledArgs, 0);
        }}));
        }})));
        }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return Util.uncheckedCast(Pfoldr.invoke(originCtx, PconsGrammars.factory, new PnilGrammars(false), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // Same fold over the second round's results. These are taken from reRootStream because
        // reCompiledArgs is not yet in scope here.
        return PcatMaybes.invoke(originCtx, reRootStream);
        }})));
        }}), cl_buildGrammars, cl_benv).decorate(context, Util.populateInh(NCompilation.num_inh_attrs, new int[]{silver.compiler.driver.util.Init.silver_compiler_definition_env_config__ON__silver_compiler_driver_util_Compilation}, new Lazy[]{new Lazy() { public final Object eval(final DecoratedNode context) {
        // The only inherited attribute supplied is config, set to the forced command arguments;
        // all other inherited slots of the Compilation are left for populateInh to fill by
        // default.
        return Util.demand(cl_cmdArgs);
        }}}));
        }});
        // Second round, deferred the same way so that reGrammarStream can be derived from this
        // round's own results.
        return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(originCtx, new Object[]{new PunsafeInterleaveIO(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        // Where the first round passes the command arguments' doClean attribute, this round always
        // passes a literal true.
        return PcompileGrammars.invoke(originCtx, cl_svParser, cl_benv, reGrammarStream, true);
        }})), new NodeFactory<NIO>() { public final  NIO  invoke(final OriginContext originCtx, final Object[] reCompiledArgs, final Object[] namedArgs) {
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        // Name stream for the second round. Unlike the first round, nothing is prepended here; the
        // seeded RootSpecs are placed at the head of the result list instead.
        final Thunk<ConsCell> newReGrammarStream = new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return PeatGrammars.invoke(originCtx, new NodeFactory<ConsCell>() { public final  ConsCell  invoke(final OriginContext originCtx, final Object[] rootSpecArgs, final Object[] namedArgs) {
        // Per-RootSpec extractor: the names in the decorated RootSpec's dirtyGrammars attribute.
        return (ConsCell)((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_dirtyGrammars__ON__silver_compiler_driver_util_RootSpec);
        }
// Runtime type of the extractor above: decorated RootSpec to list of String. toString names its
// source position.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))); } public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:131:8"; }}, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // Count of seeded entries, which is the length of newUnit's initRecompiledGrammars.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return newUnit.eval().synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_initRecompiledGrammars__ON__silver_compiler_driver_util_Compilation);
        }})}, null);
        }}), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // Names already accounted for: the declaredName of each seeded RootSpec, in the same order
        // as the count and the head of the result list.
        return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<StringCatter>() { public final  StringCatter  invoke(final OriginContext originCtx, final Object[] rootSpecArgs, final Object[] namedArgs) {
        return (StringCatter)((DecoratedNode)Util.demandIndex(rootSpecArgs, 0)).synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
        }
// Runtime type of the name lambda: decorated RootSpec to String.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new BaseTypeRep("String")); } public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:131:67"; }}, new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return newUnit.eval().synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_initRecompiledGrammars__ON__silver_compiler_driver_util_Compilation);
        }})}, null);
        }}), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // Result list for eatGrammars: seeded entries first, then this round's results. With two
        // seeded RootSpecs r1 and r2, it reads just(new r1), just(new r2), followed by reCompiled.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // compose(just, new) undecorates each seeded RootSpec and wraps it in just, so the seeded
        // entries share the Maybe RootSpec shape of compile results.
        return Util.uncheckedCast(Pcompose.invoke(originCtx, Pjust.factory, Pnew.factory));
        }}), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return newUnit.eval().synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_initRecompiledGrammars__ON__silver_compiler_driver_util_Compilation);
        }})}, null);
        }}), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        return Util.demandIndex(reCompiledArgs, 0);
        }})}, null);
        }}), new Thunk<>(new Thunk.Evaluable<Object>() { public final Object eval() {
        // Grammars already recompiled in this unit: the decorated RootSpecs that eatGrammars reads
        // in step with the stream.
        return newUnit.eval().synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation);
        }}));
        }});
        // Returns the five-part tuple that becomes this body's own fixArgs[0]. Its field
        // order must match the projections at the top exactly; swapping any pair breaks the knot.
        return new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        // First tuple field: the first round's results.
        return Util.demandIndex(compiledArgs, 0);
        }}), new Ppair(false, newGrammarStream, new Ppair(false, newUnit, new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        // Fourth field, the second round's results, which the body reads back as reRootStream. The
        // fifth field, newReGrammarStream, is read back as reGrammarStream.
        return Util.demandIndex(reCompiledArgs, 0);
        }}), newReGrammarStream))))}, null);
        }}).eval();
        }
// Type of the second-round continuation: a list of Maybe RootSpec to an IO of the five-part tuple.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))))))); } public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:126:4"; }}}, null);
        }}).eval();
        }}).eval();
        }
// Type of the first-round continuation, which has the same shape as the one above.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))))))); } public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:101:4"; }}}, null);
        }}).eval();
        }}).eval();
        }}).eval();
        }}).eval();
        }}).eval();
        }
// Type of the mfix body: the five-part tuple to an IO of that same tuple. For the knot to
// type-check, the input and output shapes must be identical.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))))))); } public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:101:4"; }}}, null);
        }}), new NodeFactory<NIO>() { public final  NIO  invoke(final OriginContext originCtx, final Object[] resultArgs, final Object[] namedArgs) {
        // Final continuation over the settled fixed-point tuple, held in resultArgs[0].
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return Util.uncheckedCast(((Afst)Util.demandIndex(resultArgs, 0)).getAnno_silver_core_fst());
        }});
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.demandIndex(resultArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_fst());
        }});
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        // The unit field, read with the same projection path the body uses for unit: fst of snd of
        // snd.
        final Thunk<DecoratedNode> finalUnit = new Thunk<>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
        return Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(resultArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_fst());
        }});
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return Util.uncheckedCast(((Afst)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(resultArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_fst());
        }});
        return new Thunk<>(new Thunk.Evaluable<NIO>() { public final  NIO  eval() {
        new Thunk<>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
        return Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.uncheckedCast(((Asnd)Util.demandIndex(resultArgs, 0)).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_snd())).getAnno_silver_core_snd());
        }});
        // Only the Compilation leaves buildRun, wrapped in pure; the grammar and result streams
        // stay internal to the fixed point.
        return new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[]{finalUnit}, null);
        }}).eval();
        }}).eval();
        }}).eval();
        }}).eval();
        }}).eval();
        }
// Type of this continuation: the five-part tuple to IO of a decorated Compilation.
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:driver:util:RootSpec")))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))))))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation")))); } public final String toString() { return "lambda at silver:compiler:driver:BuildProcess.sv:101:4"; }}}, null);
        } catch (final Throwable t) {
          // Any Throwable raised during this call is rewrapped with the function's name. Work
          // deferred in thunks and forced after invoke returns is not covered by this block.
          throw new TraceException("Error while evaluating function silver:compiler:driver:buildRun", t);
        }
      }
  
/**
 * Shared function value for buildRun, for callers that pass it as a NodeFactory rather than
 * calling invoke directly.
 */
public static final NodeFactory<NIO> factory = new Factory();

public static final class Factory extends NodeFactory<NIO> {
@Override
public final  NIO  invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    // Children map positionally to svParser, cmdArgs, benv and buildGrammars; named arguments are
    // ignored.
    return PbuildRun.invoke(originCtx, children[0], children[1], children[2], children[3]);
  }
@Override
public final AppTypeRep getType() {
	// Declared type of the four parameters in order: a parser from two Strings to a ParseResult of
	// Root, a decorated CmdArgs, a BuildEnv and a list of String. The function yields IO of a
	// decorated Compilation.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")))), new DecoratedTypeRep(new BaseTypeRep("silver:util:cmdargs:CmdArgs"))), new BaseTypeRep("silver:compiler:driver:util:BuildEnv")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:IO"), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:Compilation"))));
}

/**
 * Fully qualified name of the function, the same name that appears in the TraceException message.
 */
@Override
public final String toString() { return "silver:compiler:driver:buildRun"; }

}

}
