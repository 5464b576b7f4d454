/*
 * Works out a default home directory from where the running code lives. The code-source URL is
 * turned into a File, made absolute, stepped up two parents, and given a trailing slash. As an IO
 * step, it passes the world token through unchanged in the pair's first slot.
 */
package silver.compiler.driver;

import java.io.File;

import common.OriginContext;
import common.StringCatter;
import common.exceptions.TraceException;

import silver.core.NPair;
import silver.core.Ppair;
import silver.core.PstateIO;

/**
 * function silver:compiler:driver:determineDefaultSilverHome: the directory two levels above where
 * the running code lives, so HOME for HOME/jars/x.jar and the project for project/target/classes.
 */
public final class PdetermineDefaultSilverHome {
	public static NPair invoke(final OriginContext originCtx, final Object token) {
		try {
			// Going through toURI makes URL escapes such as %20 become plain path characters.
			final File code = new File(PdetermineDefaultSilverHome.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			// For /opt/x/jars/a.jar the parent is /opt/x/jars and its parent is /opt/x, so the
			// result is "/opt/x/".
			return new Ppair(false, token, new StringCatter(code.getAbsoluteFile().getParentFile().getParent() + "/"));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:determineDefaultSilverHome", t);
		}
	}

	/**
	 * Adapts invoke to the Action shape, where args[0] carries the world token.
	 */
	public static final PstateIO.Action factory = new PstateIO.Action() {
		@Override
		public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PdetermineDefaultSilverHome.invoke(originCtx, args[0]);
		}
	};
}
