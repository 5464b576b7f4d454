/*
 * Checks the home and generated-files paths of the build environment as a deferred IO action.
 * Nothing is examined until the action runs; then the environment is forced and each path is
 * tested with File.isDirectory. The result pairs the unchanged world token with a list of
 * messages, which is empty when both directories exist.
 */
package silver.compiler.driver;

import java.io.File;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.PbuildEnv;
import silver.core.NIO;
import silver.core.NPair;
import silver.core.Ppair;
import silver.core.PstateIO;

// function silver:compiler:driver:checkEnvironment: a message for each of the home and generated-files directories that does not exist
public final class PcheckEnvironment {
	public static NIO invoke(final OriginContext originCtx, final Object c_benv) {
		try {
			return new PstateIO(false, new PstateIO.Action() {
				@Override
				public NPair invoke(final OriginContext oc, final Object[] t, final Object[] n) {
					final PbuildEnv benv = (PbuildEnv) Util.demand(c_benv);
					// The home check is consed last, so when both directories are missing its
					// message comes first.
					ConsCell errors = ConsCell.nil;
					if (!new File(benv.getChild_silverGen().toString()).isDirectory())
						errors = new ConsCell(new StringCatter("Generated-files directory " + benv.getChild_silverGen() + " does not exist"), errors);
					if (!new File(benv.getChild_silverHome().toString()).isDirectory())
						errors = new ConsCell(new StringCatter("Home directory " + benv.getChild_silverHome() + " does not exist"), errors);
					return new Ppair(false, t[0], errors);
				}
			});
		} catch (Throwable t) {
			// This wraps only failures raised while building the action; failures during the check
			// happen later, when the action runs outside this try.
			throw new TraceException("Error while evaluating function silver:compiler:driver:checkEnvironment", t);
		}
	}
}
