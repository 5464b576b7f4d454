package silver.compiler.extension.tuple;

// The start-up step of silver:compiler:extension:tuple: installs its equations.
public class Init {
	public static void init() {
		Pselect.initProductionAttributeDefinitions();
	}
}
