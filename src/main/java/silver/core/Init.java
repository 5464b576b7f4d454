package silver.core;

// Attribute indices, counts and globals of silver:core, and the start-up step that installs its equations.
public class Init {
	public static void init() {
	}
}
