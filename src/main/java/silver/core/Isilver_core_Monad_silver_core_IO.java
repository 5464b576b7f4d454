/*
 * Gives IO's Monad dictionary through its two superclass instances, creating a fresh Applicative
 * or Bind instance object on each call.
 */
package silver.core;

// instance Monad IO
public class Isilver_core_Monad_silver_core_IO implements CMonad {
	@Override
	public CApplicative getSuper_silver_core_Applicative() {
		return new Isilver_core_Applicative_silver_core_IO();
	}

	@Override
	public CBind getSuper_silver_core_Bind() {
		return new Isilver_core_Bind_silver_core_IO();
	}
}
