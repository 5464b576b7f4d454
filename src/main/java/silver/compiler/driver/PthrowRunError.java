/*
 * Wraps the IO pure of a left inside an EitherT. The code and msg thunks reach the RunError
 * unforced and are evaluated only when read, as Main does on exit.
 */
package silver.compiler.driver;

import common.OriginContext;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.NEitherT;
import silver.core.PeitherT;
import silver.core.Pleft;

// function silver:compiler:driver:throwRunError: the run fails with runError(code, msg), and no effect
public final class PthrowRunError {
	public static NEitherT invoke(final OriginContext originCtx, final Object c_code, final Object c_msg) {
		try {
			return new PeitherT(false, new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] { new Pleft(false, new PrunError(false, c_code, c_msg)) }, null));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:throwRunError", t);
		}
	}
}
