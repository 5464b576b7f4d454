/*
 * Runs the compiler from the command line. The arguments become a CmdArgs chain that is decorated
 * as the top node, and an IO step derives the build environment from it. If that step returns a
 * RunError, the process ends with that error. Otherwise the remaining arguments, in order, become
 * the grammar list for the build run, which continues from the world token the environment step
 * left. Finally the recompiled grammars are walked for printing.
 */
package silver.compiler.driver;

import java.util.ArrayList;
import java.util.List;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;

import silver.compiler.driver.util.PgrammarRootSpec;
import silver.core.NEither;
import silver.core.NIO;
import silver.core.NPair;
import silver.core.PeitherT;
import silver.core.Pleft;
import silver.core.Pright;
import silver.util.cmdargs.NCmdArgs;
import silver.util.cmdargs.PendCmdArgs;

/**
 * The program start: [--clean] [--home dir] [-G dir] [-I dir]... grammar...
 * Prints each grammar compiled (its parse errors on stderr); exits 0, or 1 on parse errors, or
 * with the RunError's code when the build environment is unusable.
 */
public final class Main {
	public static void main(final String[] args) {
		// Equations must be installed before anything below decorates a node or demands an
		// attribute.
		Startup.init();
		final OriginContext originCtx = TopNode.singleton.originCtx;
		final List<String> names = new ArrayList<>();
		// names is filled as a side effect of building the chain, so it is complete only after
		// this call.
		final DecoratedNode cmdArgs = cmdArgs(args, 0, names).decorate(TopNode.singleton, null);
		// The pair holds the world token after the effects, then an Either: left is a RunError,
		// right is the build environment.
		final NPair env = ((NIO) ((PeitherT) PdetermineBuildEnv.invoke(originCtx, cmdArgs)).getChild_run()).run(NIO.worldToken);
		final NEither benv = (NEither) env.getAnno_silver_core_snd();
		if (benv instanceof Pleft) {
			final PrunError e = (PrunError) ((Pleft) benv).getChild_value();
			System.err.println(e.getChild_msg());
			// System.exit does not return, so the cast to Pright below is reached only on a right.
			System.exit(e.getChild_code());
		}
		ConsCell grammars = ConsCell.nil;
		// The loop walks backwards so that consing rebuilds the command-line order: the arguments
		// a b give [a, b].
		for (int i = names.size() - 1; i >= 0; i--)
			grammars = new ConsCell(new StringCatter(names.get(i)), grammars);
		// The environment is handed over unforced through getChildLazy.
		final NPair built = PbuildRun.invoke(originCtx, PsvParse.factory, cmdArgs, ((Pright) benv).getChildLazy(0), grammars).run(env.getAnno_silver_core_fst());
		final DecoratedNode unit = (DecoratedNode) built.getAnno_silver_core_snd();
		int status = 0;
		for (ConsCell l = (ConsCell) unit.synthesized(silver.compiler.driver.util.Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation); !l.nil(); l = l.tail()) {
			final DecoratedNode r = (DecoratedNode) l.head();
			System.out.println(r.synthesized(silver.compiler.driver.util.Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec));
			// This cast holds only if every recompiled RootSpec is a grammarRootSpec.
			for (ConsCell e = ((PgrammarRootSpec) r.getNode()).getChild_parseErrors(); !e.nil(); e = e.tail()) {
				System.err.println(e.head());
				status = 1;
			}
		}
		System.exit(status);
	}

	// The flags from args[i] on, wrapped around the end of the flags; the other arguments go to names.
	static NCmdArgs cmdArgs(final String[] args, final int i, final List<String> names) {
		// Once the arguments run out, the chain ends in endCmdArgs, whose equations supply the
		// defaults.
		if (i == args.length)
			return new PendCmdArgs(false);
		switch (args[i]) {
		case "--clean": return new PcleanFlag(false, cmdArgs(args, i + 1, names));
		// A flag that takes a directory consumes the next argument, so scanning resumes two places
		// on.
		case "--home": return new PhomeFlag(false, dir(args, i + 1), cmdArgs(args, i + 2, names));
		case "-G": return new PgenFlag(false, dir(args, i + 1), cmdArgs(args, i + 2, names));
		case "-I": return new PincludeFlag(false, dir(args, i + 1), cmdArgs(args, i + 2, names));
		default:
			// Any other argument, including one that starts with a dash, is taken as a grammar
			// name.
			names.add(args[i]);
			return cmdArgs(args, i + 1, names);
		}
	}

	private static StringCatter dir(final String[] args, final int i) {
		// A directory flag given as the last argument has nothing after it, so the process exits
		// with 1 rather than reading past the array.
		if (i == args.length) {
			System.err.println("Option " + args[i - 1] + " needs a directory");
			System.exit(1);
		}
		return new StringCatter(args[i]);
	}
}
