package silver.core;

// class silver:core:Monad: an Applicative and a Bind
public interface CMonad {
	/**
	 * The EitherT instances use both getters to run their wrapped computation.
	 */
	CApplicative getSuper_silver_core_Applicative();
	CBind getSuper_silver_core_Bind();
}
