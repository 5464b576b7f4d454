package silver.compiler.driver;

import common.ConsCell;

import silver.util.cmdargs.PendCmdArgs;

// Attribute indices of silver:compiler:driver (their count on CmdArgs is in silver:util:cmdargs's Init), and the start-up step that installs its equations.
public class Init {
	/**
	 * Indices into every CmdArgs production's synthesized array, which is sized by
	 * NCmdArgs.num_syn_attrs, so each must stay below it.
	 */
	public static final int silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs = 0;
	public static final int silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs = 1;
	public static final int silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs = 2;
	public static final int silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs = 3;

	/**
	 * Flag productions define only their own attribute and forward the rest, so endCmdArgs must
	 * define all four or a lookup at the end of the flags finds nothing.
	 */
	public static void init() {
		PcleanFlag.initProductionAttributeDefinitions();
		PhomeFlag.initProductionAttributeDefinitions();
		PgenFlag.initProductionAttributeDefinitions();
		PincludeFlag.initProductionAttributeDefinitions();
		// With no more flags: not clean, and no directories given.
		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_doClean__ON__silver_util_cmdargs_CmdArgs] = context -> Boolean.FALSE;
		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_silverHomeOption__ON__silver_util_cmdargs_CmdArgs] = context -> ConsCell.nil;
		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_genLocation__ON__silver_util_cmdargs_CmdArgs] = context -> ConsCell.nil;
		PendCmdArgs.synthesizedAttributes[silver_compiler_driver_searchPath__ON__silver_util_cmdargs_CmdArgs] = context -> ConsCell.nil;
	}
}
