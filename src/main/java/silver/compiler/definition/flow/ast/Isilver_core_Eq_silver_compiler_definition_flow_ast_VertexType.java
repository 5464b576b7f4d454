/*
 * Decides whether two flow-graph vertex-type values are equal (eq) or unequal (neq) by matching on
 * their production. Each member returns a two-argument function object: the first argument is
 * matched against seven productions and, for the matching case, the second argument is checked for
 * the same production. When both have the same production, their children are compared pairwise.
 * Vertex-type children are compared by calling this same member again, and string children through
 * the String Eq instance. The results are combined with Boolean conjunction for eq and disjunction
 * for neq. neq mirrors eq case by case, so a new production or child must be added to both.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;

import silver.core.CEq;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Perror;

/**
 * Has no instance fields; every comparison builds fresh pattern and thunk objects, and the only
 * shared state is the static context below.
 */
public class Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType implements CEq {

	/**
	 * Decoration context handed to the outermost pattern match in both eq and neq; the nested
	 * matches receive the context parameter of their enclosing eval instead.
	 */
	final static DecoratedNode context = TopNode.singleton;
	/**
	 * Returns a new function object on each call; its invoke reads args[0] and args[1] and ignores
	 * namedArgs.
	 */
	@Override
	public NodeFactory<Boolean> getMember_eq() { return
		new NodeFactory<Boolean>() {
	
			// Matches args[0] in the outer PatternLazy. Only after that production is known does
			// it read args[1] in an inner PatternLazy, so args[1] is read only when args[0] is one
			// of the seven handled productions.
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return
				new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					// Tests the left value against each production in turn; every branch returns,
					// so the first matching instanceof decides the result.
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						// Wraps the three children of the left subterm vertex in Thunks, so a
						// child is read only when a comparison below forces it.
						if (scrutineeNode instanceof PsubtermVertexType) {final Thunk<NVertexType> leftParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval() { return ((PsubtermVertexType)scrutineeNode).getChild_parent(); }});
						final Thunk<StringCatter> leftProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PsubtermVertexType)scrutineeNode).getChild_prodName(); }});
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PsubtermVertexType)scrutineeNode).getChild_sigName(); }});
						// Inner match on the right operand, args[1]; it is evaluated at once with
						// the enclosing eval's context.
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						// The right operand's children are wrapped the same way, so left and right
						// fields pair up by name.
						if (scrutineeNode instanceof PsubtermVertexType) {final Thunk<NVertexType> rightParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval() { return ((PsubtermVertexType)scrutineeNode).getChild_parent(); }});
						final Thunk<StringCatter> rightProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PsubtermVertexType)scrutineeNode).getChild_prodName(); }});
						final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PsubtermVertexType)scrutineeNode).getChild_sigName(); }});
						// Builds conj(eq(parents), conj(eqString(prodNames),
						// conj(eqString(sigNames), true))), where each operand is a Thunk and the
						// final true is the identity of conjunction. For example, equal parents
						// with prodName "a" against "b" gives conj(true, conj(false, ...)) =
						// false. The parent comparison recurses through
						// currentInstance().getMember_eq(), so nested subterm chains are compared
						// all the way down.
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return ((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[] {leftParent, rightParent}, null); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {leftProdName, rightProdName}, null); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {leftSigName, rightSigName}, null); }}), true}, null); }})}, null); }})}, null); }
							// Reached when the right operand is not a subterm vertex: values built
							// by different productions are never equal.
							return false;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// Anonymous vertices carry one string child, x, which alone decides
						// equality.
						if (scrutineeNode instanceof PanonVertexType) {final Thunk<StringCatter> leftX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PanonVertexType)scrutineeNode).getChild_x(); }});
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PanonVertexType) {final Thunk<StringCatter> rightX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PanonVertexType)scrutineeNode).getChild_x(); }});
						// conj(eqString(leftX, rightX), true); for example, x = "p" on both sides
						// gives conj(true, true) = true.
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {leftX, rightX}, null); }}), true}, null); }
							// The left value is anonymous but the right is not, so the result is
							// false.
							return false;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// Forward vertices have no children, so any two forward vertices are equal
						// and the inner match only checks the production.
						if (scrutineeNode instanceof PforwardVertexType_real) {
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PforwardVertexType_real) {
						return true; }
							return false;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// The left value is a translation-attribute vertex with a nested vertex v
						// and an attribute name transAttr.
						if (scrutineeNode instanceof PtransAttrVertexType) {final Thunk<NVertexType> leftV = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval() { return ((PtransAttrVertexType)scrutineeNode).getChild_v(); }});
						final Thunk<StringCatter> leftTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PtransAttrVertexType)scrutineeNode).getChild_transAttr(); }});
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PtransAttrVertexType) {final Thunk<NVertexType> rightV = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval() { return ((PtransAttrVertexType)scrutineeNode).getChild_v(); }});
						final Thunk<StringCatter> rightTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PtransAttrVertexType)scrutineeNode).getChild_transAttr(); }});
						// conj(eq(v), conj(eqString(transAttr), true)). The nested vertices are
						// compared recursively, so v may itself be any production, including
						// another translation-attribute vertex.
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return ((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_eq())).invoke(originCtx, new Object[] {leftV, rightV}, null); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {leftTransAttr, rightTransAttr}, null); }}), true}, null); }})}, null); }
							return false;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// Local vertices are equal exactly when their fName strings are equal.
						if (scrutineeNode instanceof PlocalVertexType) {final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PlocalVertexType)scrutineeNode).getChild_fName(); }});
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PlocalVertexType) {final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PlocalVertexType)scrutineeNode).getChild_fName(); }});
						// conj(eqString(leftFName, rightFName), true); with names "x" and "y" this
						// gives conj(false, true) = false.
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {leftFName, rightFName}, null); }}), true}, null); }
							return false;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// The right-hand-side vertex case compares only sigName; this sigName is a
						// different child from the one in the subterm case above.
						if (scrutineeNode instanceof PrhsVertexType) {final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PrhsVertexType)scrutineeNode).getChild_sigName(); }});
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PrhsVertexType) {final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PrhsVertexType)scrutineeNode).getChild_sigName(); }});
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {leftSigName, rightSigName}, null); }}), true}, null); }
							return false;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// Like the forward case, the lhs vertex has no children, so two lhs
						// vertices are always equal.
						if (scrutineeNode instanceof PlhsVertexType_real) {
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PlhsVertexType_real) {
						return true; }
							return false;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						else {
							// Reached only when the left value matches none of the seven
							// productions. The error is raised through Perror, and its result is
							// cast to Boolean to satisfy the return type.
							return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
						}}

				}.eval(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.context, ((NVertexType) Util.demandIndex(args, 0)));
			}

			// Describes the function as a two-argument function type applied to VertexType,
			// VertexType and the Boolean result, nested as applications from the inside out.
			@Override
			public final TypeRep getType() {
				// The arity 2 and the two VertexType arguments must agree with the two entries
				// that invoke reads from args.
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("Boolean"));
			}

			// Returns a fixed label that names a source position; it has no effect on comparison.
			@Override
			public final String toString() {return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:13:0";}
		};
	}
	/**
	 * Inequality member; it does not negate eq but repeats each case with disj, neqString, false
	 * as identity and flipped literal results.
	 */
	@Override
	public NodeFactory<Boolean> getMember_neq() { return
		new NodeFactory<Boolean>() {
	
			// Same two-stage match as eq: args[0] is matched first, and args[1] only inside the
			// matching case.
			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return
				new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						// The left subterm vertex's children are captured lazily, exactly as in
						// eq.
						if (scrutineeNode instanceof PsubtermVertexType) {final Thunk<NVertexType> leftParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval() { return ((PsubtermVertexType)scrutineeNode).getChild_parent(); }});
						final Thunk<StringCatter> leftProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PsubtermVertexType)scrutineeNode).getChild_prodName(); }});
						final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PsubtermVertexType)scrutineeNode).getChild_sigName(); }});
						// Inner match on the right operand, args[1], using the enclosing eval's
						// context.
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PsubtermVertexType) {final Thunk<NVertexType> rightParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval() { return ((PsubtermVertexType)scrutineeNode).getChild_parent(); }});
						final Thunk<StringCatter> rightProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PsubtermVertexType)scrutineeNode).getChild_prodName(); }});
						final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PsubtermVertexType)scrutineeNode).getChild_sigName(); }});
						// disj(neq(parents), disj(neqString(prodNames), disj(neqString(sigNames),
						// false))). Any differing field makes the result true; for example, equal
						// parents with prodName "a" against "b" gives disj(false, disj(true, ...))
						// = true. The parent comparison recurses through
						// currentInstance().getMember_neq().
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return ((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[] {leftParent, rightParent}, null); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] {leftProdName, rightProdName}, null); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] {leftSigName, rightSigName}, null); }}), false}, null); }})}, null); }})}, null); }
							// Different productions are always unequal, the opposite of the false
							// returned in eq.
							return true;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// Anonymous vertices differ exactly when their x strings differ.
						if (scrutineeNode instanceof PanonVertexType) {final Thunk<StringCatter> leftX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PanonVertexType)scrutineeNode).getChild_x(); }});
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PanonVertexType) {final Thunk<StringCatter> rightX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PanonVertexType)scrutineeNode).getChild_x(); }});
						// disj(neqString(leftX, rightX), false); with "p" on both sides this gives
						// disj(false, false) = false.
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] {leftX, rightX}, null); }}), false}, null); }
							return true;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// Two forward vertices have no fields that could differ, so the inner
						// match returns false when the right is also forward and true otherwise.
						if (scrutineeNode instanceof PforwardVertexType_real) {
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PforwardVertexType_real) {
						return false; }
							return true;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// The translation-attribute case differs when either the nested vertex or
						// the attribute name differs.
						if (scrutineeNode instanceof PtransAttrVertexType) {final Thunk<NVertexType> leftV = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval() { return ((PtransAttrVertexType)scrutineeNode).getChild_v(); }});
						final Thunk<StringCatter> leftTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PtransAttrVertexType)scrutineeNode).getChild_transAttr(); }});
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PtransAttrVertexType) {final Thunk<NVertexType> rightV = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval() { return ((PtransAttrVertexType)scrutineeNode).getChild_v(); }});
						final Thunk<StringCatter> rightTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PtransAttrVertexType)scrutineeNode).getChild_transAttr(); }});
						// disj(neq(v), disj(neqString(transAttr), false)); the nested vertices are
						// compared by recursing into this neq member.
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return ((NodeFactory)Util.uncheckedCast(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_neq())).invoke(originCtx, new Object[] {leftV, rightV}, null); }}), new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] {leftTransAttr, rightTransAttr}, null); }}), false}, null); }})}, null); }
							return true;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// Local vertices differ exactly when their fName strings differ.
						if (scrutineeNode instanceof PlocalVertexType) {final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PlocalVertexType)scrutineeNode).getChild_fName(); }});
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PlocalVertexType) {final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PlocalVertexType)scrutineeNode).getChild_fName(); }});
						// disj(neqString(leftFName, rightFName), false); with "x" and "y" this
						// gives disj(true, false) = true.
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] {leftFName, rightFName}, null); }}), false}, null); }
							return true;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// The rhs vertices are compared by sigName only.
						if (scrutineeNode instanceof PrhsVertexType) {final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PrhsVertexType)scrutineeNode).getChild_sigName(); }});
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PrhsVertexType) {final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval() { return ((PrhsVertexType)scrutineeNode).getChild_sigName(); }});
						return new Isilver_core_HeytingAlgebra_Boolean().getMember_disj().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval() { return new Isilver_core_Eq_String().getMember_neq().invoke(originCtx, new Object[] {leftSigName, rightSigName}, null); }}), false}, null); }
							return true;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						// Two lhs vertices are never unequal; an lhs vertex against any other
						// production is unequal.
						if (scrutineeNode instanceof PlhsVertexType_real) {
						return new PatternLazy<silver.compiler.definition.flow.ast.NVertexType, Boolean>() {
					public final Boolean eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NVertexType scrutineeIter) {
						final silver.compiler.definition.flow.ast.NVertexType scrutineeNode = scrutineeIter;
						if (scrutineeNode instanceof PlhsVertexType_real) {
						return false; }
							return true;
					}

				}.eval(context, ((NVertexType) Util.demandIndex(args, 1)));
						}
						else {
							// An unmatched left production reports the same error as in eq, so
							// neither member silently answers for an unknown production.
							return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
						}}

				}.eval(Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType.context, ((NVertexType) Util.demandIndex(args, 0)));
			}

			// The type is the same as eq's: two VertexType arguments and a Boolean result.
			@Override
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("Boolean"));
			}

			// Carries the same label as eq's function object, so the two cannot be told apart by
			// toString.
			@Override
			public final String toString() {return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:13:0";}
		};
	}
}
