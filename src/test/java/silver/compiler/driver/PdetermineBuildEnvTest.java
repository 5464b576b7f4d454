/*
 * Tests how the build environment is chosen from command-line flags and environment variables. run
 * starts this class's main in a child JVM with the four variables set and the test's arguments. It
 * returns everything the child prints, which is the Either from PdetermineBuildEnv rendered by
 * TreeShape.
 */
package silver.compiler.driver;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import common.DecoratedNode;
import common.TopNode;
import common.TreeShape;

import silver.core.NIO;
import silver.core.PeitherT;

// determineBuildEnv reads the process environment, so each case runs in a child JVM given its own.
public class PdetermineBuildEnvTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// The child: prints what determineBuildEnv yields for these arguments.
	public static void main(final String[] args) {
		Startup.init();
		// The arguments are parsed through Main.cmdArgs and then decorated with no inherited
		// attributes.
		final DecoratedNode cmdArgs = Main.cmdArgs(args, 0, new ArrayList<>()).decorate(TopNode.singleton, null);
		// The EitherT's run child is the IO action; running it gives a pair that carries the
		// Either as its second component.
		final NIO io = (NIO) ((PeitherT) PdetermineBuildEnv.invoke(TopNode.singleton.originCtx, cmdArgs)).getChild_run();
		System.out.print(TreeShape.of(io.run(NIO.worldToken).getAnno_silver_core_snd()));
	}

	private static String run(final String home, final String grammarPath, final String gen, final String... args) throws Exception {
		// The child uses the running JVM's java binary and classpath, with this class as its main.
		final List<String> command = new ArrayList<>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), PdetermineBuildEnvTest.class.getName()));
		command.addAll(Arrays.asList(args));
		// Stderr is merged into stdout, so a stack trace in the child shows up in the compared
		// text.
		final ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
		pb.environment().put("SILVER_HOME", home);
		pb.environment().put("GRAMMAR_PATH", grammarPath);
		pb.environment().put("SILVER_HOST_GEN", "");
		pb.environment().put("SILVER_GEN", gen);
		final Process p = pb.start();
		// All output is read before waitFor, so the child cannot stall on a full pipe.
		final String out = new String(p.getInputStream().readAllBytes());
		p.waitFor();
		return out;
	}

	@Test
	public void commandLineOverEnvironment() throws Exception {
		final String home = tmp.newFolder("home").getPath(), gen = tmp.newFolder("gen").getPath();
		// -I /inc comes first, then GRAMMAR_PATH split on ':' with the empty part dropped, then
		// home/grammars/. Each entry ends in one slash, and -G gen wins over SILVER_GEN.
		assertEquals("silver:core:right(silver:compiler:driver:util:buildEnv(" + home + "/, " + gen + "/, [/inc/, /g1/, /g2/, " + home + "/grammars/]))",
				run(home, "/g1::/g2/", "/elsewhere", "-G", gen, "-I", "/inc"));
	}

	@Test
	public void eachMissingDirectoryIsALineOfARunErrorWithCode1() throws Exception {
		// home is never created and file is a regular file, so neither is a directory.
		final String home = new File(tmp.getRoot(), "nohome").getPath(), file = tmp.newFile("afile").getPath();
		// Both failures are collected into one runError with code 1, one line each, instead of
		// stopping at the first.
		assertEquals("silver:core:left(silver:compiler:driver:runError(1, Home directory " + home + "/ does not exist\nGenerated-files directory " + file + "/ does not exist))",
				run(home, "", file));
	}
}
