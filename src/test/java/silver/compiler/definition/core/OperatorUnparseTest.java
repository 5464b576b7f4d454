/*
 * Checks that each of the four operator productions, given literals 3 and 4 and its own token,
 * unparses as 3, its symbol and 4, separated by single spaces.
 */
package silver.compiler.definition.core;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class OperatorUnparseTest {
	@BeforeClass
	public static void startUp() {
		silver.compiler.driver.Startup.init();
	}

	@Test
	public void eachOperatorUnparsesAsItsOperandsAroundItsSymbol() {
		for (int k = 0; k < 4; k++)
			assertEquals("3 " + Operators.SYMBOL[k] + " 4", Operators.unparse(Operators.MAKE[k].make(null, Operators.lit("3"), Operators.token(k), Operators.lit("4"))));
	}
}
