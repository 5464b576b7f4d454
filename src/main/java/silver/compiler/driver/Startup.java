/*
 * Runs every package's Init step in a fixed order, guarded by a flag so that later calls return at
 * once.
 */
package silver.compiler.driver;

/**
 * The start-up routine: installs every package's equations, once, before any job runs.
 */
public final class Startup {
	private static boolean done;

	public static synchronized void init() {
		if (done)
			return;
		// The flag is set before the steps run, so a step that calls init again returns instead of
		// recursing. Because the method is synchronized, two threads cannot both run the steps.
		done = true;
		silver.core.Init.init();
		silver.langutil.unparse.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.strategyattr.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.extension.tuple.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.extension.do_notation.Init.init();
		silver.compiler.translation.java.core.Init.init();
	}
}
