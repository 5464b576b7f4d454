package silver.util.cmdargs;

// Attribute counts of silver:util:cmdargs. The attributes on CmdArgs are those silver:compiler:driver declares.
public class Init {
	/**
	 * Sizes every CmdArgs production's equation array; an attribute index at or past it has no
	 * slot.
	 */
	public static final int count_syn__ON__CmdArgs = 4;
}
