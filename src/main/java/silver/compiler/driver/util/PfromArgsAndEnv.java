package silver.compiler.driver.util;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

/**
 * function silver:compiler:driver:util:fromArgsAndEnv: the command line wins over the environment.
 * Home is the last --home, else the environment's home; generated files go to the last -G, else
 * SILVER_GEN, else home's generated/; grammars are searched in the -I directories, then
 * GRAMMAR_PATH's, then home's grammars/. Empty entries are dropped; every directory ends in "/".
 * The host generated directories are not read: interface files are kept in the generated-files one.
 */
public final class PfromArgsAndEnv {
	public static NBuildEnv invoke(final OriginContext originCtx, final Object c_envHome, final Object c_envGen, final Object c_envGrammarPath, final Object c_envHostGen, final Object c_argHome, final Object c_argGen, final Object c_argSearchPath) {
		try {
			// E.g. --home /a --home /b with environment home /c gives /b/.
			final String home = dir(last(c_argHome, Util.demand(c_envHome).toString()));
			// Not yet made a directory: the empty check below must see the raw value so it can
			// fall back to home's generated/.
			final String gen = last(c_argGen, Util.demand(c_envGen).toString());
			// The search list is built inside out: home's grammars/ first, then GRAMMAR_PATH's
			// entries in front of it, then the -I entries in front of those.
			return new PbuildEnv(false, new StringCatter(home), new StringCatter(gen.isEmpty() ? home + "generated/" : dir(gen)),
					dirs(c_argSearchPath, dirs(c_envGrammarPath, new ConsCell(new StringCatter(home + "grammars/"), ConsCell.nil))));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:fromArgsAndEnv", t);
		}
	}

	// The last entry of the list, or dflt if it has none.
	private static String last(final Object c_l, String dflt) {
		// Walks the whole list, so the last entry wins; an empty list keeps dflt.
		for (ConsCell l = (ConsCell) Util.demand(c_l); !l.nil(); l = l.tail())
			dflt = l.head().toString();
		return dflt;
	}

	// The non-empty entries of the list as directories, followed by rest.
	private static ConsCell dirs(final Object c_l, final ConsCell rest) {
		final ConsCell l = (ConsCell) Util.demand(c_l);
		if (l.nil())
			return rest;
		final String d = l.head().toString();
		// E.g. entries "", "x", "y/" give x/, y/, then rest.
		return d.isEmpty() ? dirs(l.tail(), rest) : new ConsCell(new StringCatter(dir(d)), dirs(l.tail(), rest));
	}

	private static String dir(final String d) {
		// "a/" stays "a/"; "a" becomes "a/".
		return d.endsWith("/") ? d : d + "/";
	}
}
