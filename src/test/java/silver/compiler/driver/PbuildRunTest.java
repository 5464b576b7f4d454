/*
 * Runs the grammar build end to end on sources written into a temporary folder. source writes a
 * Main.sv under src/ plus the given directory. build runs PbuildRun's IO with a build environment
 * rooted at the folder and returns the decorated compilation, and compiled lists the grammars that
 * were recompiled. The cases cover grammars that import each other and the reuse of interface
 * files between runs.
 */
package silver.compiler.driver;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;
import common.TopNode;
import common.TreeShape;

import silver.compiler.driver.util.Init;
import silver.compiler.driver.util.PbuildEnv;
import silver.core.NIO;
import silver.util.cmdargs.NCmdArgs;
import silver.util.cmdargs.PendCmdArgs;

public class PbuildRunTest {
	/**
	 * JUnit gives each test a fresh folder, so interface files written by one test never reach
	 * another.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void init() {
		Startup.init();
	}

	private File source(final String dir, final String text) throws Exception {
		final File d = new File(tmp.getRoot(), "src/" + dir);
		d.mkdirs();
		// Returns the written file so a test can set its modification time.
		return Files.writeString(new File(d, "Main.sv").toPath(), text).toFile();
	}

	// Runs the build of grammar as Main does, with gen/ as the generated-files directory.
	private DecoratedNode build(final NCmdArgs args, final String grammar) {
		// The root with a trailing slash, gen/ below it for generated files, and a grammar path
		// made of src/ alone.
		final PbuildEnv benv = new PbuildEnv(false, new StringCatter(tmp.getRoot() + "/"), new StringCatter(tmp.getRoot() + "/gen/"),
				new ConsCell(new StringCatter(tmp.getRoot() + "/src/"), ConsCell.nil));
		final NIO io = PbuildRun.invoke(TopNode.singleton.originCtx, PsvParse.factory, args.decorate(TopNode.singleton, null), benv,
				new ConsCell(new StringCatter(grammar), ConsCell.nil));
		// Running the IO on the world token gives a pair whose second component is the decorated
		// compilation.
		return (DecoratedNode) io.run(NIO.worldToken).getAnno_silver_core_snd();
	}

	// The names Main prints: those of the grammars compiled from source, in order.
	private String compiled(final NCmdArgs args) {
		final StringBuilder names = new StringBuilder();
		// Appends each recompiled grammar's declaredName and a space until the nil tail, so no
		// grammars give an empty string and two give "hello lib:util ".
		for (ConsCell l = (ConsCell) build(args, "hello").synthesized(Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation); !l.nil(); l = l.tail())
			names.append(((DecoratedNode) l.head()).synthesized(Init.silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec)).append(' ');
		return names.toString();
	}

	// a and b import each other; a also imports a grammar that is on no path.
	@Test
	public void compilesTheNamedGrammarAndItsImportsEachOnce() throws Exception {
		// nowhere stays in a's import list but, being found on no path, gets no root spec of its
		// own.
		source("a", "grammar a;\nimports b;\nimports nowhere;\n");
		source("b", "grammar b;\nimports a;\n");
		final DecoratedNode unit = build(new PendCmdArgs(false), "a");
		final String both = "[silver:compiler:driver:util:grammarRootSpec(a, [silver:compiler:definition:core:root(a, [b, nowhere])], []), "
				+ "silver:compiler:driver:util:grammarRootSpec(b, [silver:compiler:definition:core:root(b, [a])], [])]";
		// Despite the cycle, a and b each appear once, with a first, in both the grammar list and
		// the recompiled list.
		assertEquals(both, TreeShape.of(unit.synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation)));
		assertEquals(both, TreeShape.of(unit.synthesized(Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation)));
	}

	// Interface files written by one run are read by the next unless a source is newer or the run is clean.
	@Test
	public void readsUpToDateInterfacesAndRecompilesTheirImporters() throws Exception {
		// A minute back, so these sources are older than the interfaces that the first run writes.
		final long past = System.currentTimeMillis() - 60_000;
		source("hello", "grammar hello;\nimports lib:util;\n").setLastModified(past);
		final File util = source("lib/util", "grammar lib:util;\n");
		util.setLastModified(past);
		assertEquals("hello lib:util ", compiled(new PendCmdArgs(false)));
		// hello's interface lists hello and then its import, one per line.
		assertEquals("hello\nlib:util\n", Files.readString(new File(tmp.getRoot(), "gen/hello/grammar.svi").toPath()));
		// On the second run every source is older than its interface, so nothing recompiles.
		assertEquals("", compiled(new PendCmdArgs(false)));
		// lib:util's source is now newer than its interface.
		util.setLastModified(System.currentTimeMillis() + 60_000);
		// lib:util recompiles, then hello, which imports it, even though hello's own source is
		// unchanged.
		assertEquals("lib:util hello ", compiled(new PendCmdArgs(false)));
		// With the clean flag both grammars recompile whatever the file times.
		assertEquals("hello lib:util ", compiled(new PcleanFlag(false, new PendCmdArgs(false))));
	}
}
