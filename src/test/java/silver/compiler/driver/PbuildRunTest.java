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
import silver.util.cmdargs.PendCmdArgs;

public class PbuildRunTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void init() {
		Startup.init();
	}

	private void source(final String dir, final String text) throws Exception {
		final File d = new File(tmp.getRoot(), "src/" + dir);
		d.mkdirs();
		Files.writeString(new File(d, "Main.sv").toPath(), text);
	}

	// a and b import each other; a also imports a grammar that is on no path.
	@Test
	public void compilesTheNamedGrammarAndItsImportsEachOnce() throws Exception {
		source("a", "grammar a;\nimports b;\nimports nowhere;\n");
		source("b", "grammar b;\nimports a;\n");
		final PbuildEnv benv = new PbuildEnv(false, new StringCatter(tmp.getRoot() + "/"), new StringCatter(tmp.getRoot() + "/"),
				new ConsCell(new StringCatter(tmp.getRoot() + "/src/"), ConsCell.nil));
		final NIO io = PbuildRun.invoke(TopNode.singleton.originCtx, PsvParse.factory, new PendCmdArgs(false).decorate(TopNode.singleton, null), benv,
				new ConsCell(new StringCatter("a"), ConsCell.nil));
		final DecoratedNode unit = (DecoratedNode) io.run(NIO.worldToken).getAnno_silver_core_snd();
		final String both = "[silver:compiler:driver:util:grammarRootSpec(a, [silver:compiler:definition:core:root(a, [b, nowhere])], []), "
				+ "silver:compiler:driver:util:grammarRootSpec(b, [silver:compiler:definition:core:root(b, [a])], [])]";
		assertEquals(both, TreeShape.of(unit.synthesized(Init.silver_compiler_driver_util_grammarList__ON__silver_compiler_driver_util_Compilation)));
		assertEquals(both, TreeShape.of(unit.synthesized(Init.silver_compiler_driver_util_recompiledGrammars__ON__silver_compiler_driver_util_Compilation)));
	}
}
