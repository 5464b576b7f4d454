/*
 * Defines a total ordering on the flow-graph vertex type NVertexType, returned as a two-argument
 * compare function that yields a negative, zero or positive Integer. The outer pattern match picks
 * the production of the first argument (args[0]), and each of its branches runs an inner match on
 * the second argument (args[1]). Vertices of different productions compare by a fixed rank: anon <
 * forward < lhs < local < rhs < subterm < transAttr. Vertices of the same production compare their
 * children in order, recursing through this instance's own compare for nested vertices and using
 * the String ordering for names; two forward vertices or two lhs vertices always tie.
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
import silver.core.COrd;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Ord_String;
import silver.core.Perror;

public class Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType implements COrd {

	/**
	 * Returns a new Eq instance for vertex types on each call, as the Eq super-instance this Ord
	 * needs.
	 */
	@Override
	public final CEq getSuper_silver_core_Eq() {
		return new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType();
	}

	/**
	 * Decoration context handed to every pattern match below; each match runs against the
	 * top-level singleton rather than a real decorated tree.
	 */
	final static DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Integer> getMember_compare()
	{
			// A new factory is built on each call; its invoke takes the two vertices as args[0]
			// and args[1], never reads namedArgs, and returns the comparison.
			return new NodeFactory<Integer>() {
				// The outer PatternLazy is applied to args[0] by the eval call at the end of
				// invoke; its branches are tried in turn with instanceof, so the first matching
				// production decides which inner match runs.
				@Override public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return
					new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
						final NVertexType scrutineeNode = scrutineeIter;
						// Subterm vertex on the left: its parent, production name and signature
						// name are wrapped in thunks, so each child is fetched only if the
						// comparison reaches it; for example the names are never read when the
						// right side is a different production.
						if(scrutineeNode instanceof PsubtermVertexType) {
							final PsubtermVertexType leftNode = (PsubtermVertexType)scrutineeNode;
							final Thunk<NVertexType> leftParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){
								@Override public final NVertexType eval(){
								return leftNode.getChild_parent();
								}});
							final Thunk<StringCatter> leftProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return leftNode.getChild_prodName();
								}});
							final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return leftNode.getChild_sigName();
								}});
							// Inner match on args[1]; a subterm on the left ranks below only a
							// transAttr vertex, so that case gives -1 and every other different
							// production gives 1.
							return new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PsubtermVertexType) {
									final PsubtermVertexType rightNode = (PsubtermVertexType)scrutineeNode;
									final Thunk<NVertexType> rightParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){
										@Override public final NVertexType eval(){
										return rightNode.getChild_parent();
										}});
									final Thunk<StringCatter> rightProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return rightNode.getChild_prodName();
										}});
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return rightNode.getChild_sigName();
										}});
									// The three-key comparison is built as a thunk and evaluated
									// at once, keeping the parent result available to both the
									// equality test and the fallback return.
									return new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
										@Override public final Integer eval(){
										// Recursive comparison of the two parent vertices through
										// currentInstance()'s compare, passing the parent thunks
										// rather than evaluated nodes.
										final Thunk<Integer> parentOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
											@Override public final Integer eval(){
												return (Integer) ((NodeFactory)Util.<Object>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_compare())).invoke(originCtx, new Object [] { leftParent, rightParent }, null);
											}});
										// Lexicographic tie-break: only when the parents compare
										// equal does it go on to production names; otherwise the
										// parent result is returned unchanged.
										return (new Isilver_core_Eq_Integer().getMember_eq()).invoke(originCtx, new Object [] { parentOrder, Integer.valueOf(0) }, null) ? new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
										@Override public final Integer eval(){
										final Thunk<Integer> prodNameOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
											@Override public final Integer eval(){
												return (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { leftProdName, rightProdName }, null);
											}});
										// Example: equal parents and equal production names leave
										// the result to the String ordering of the signature
										// names, so sigName "a" against "b" gives a negative
										// value; unequal production names return their own
										// comparison.
										return (new Isilver_core_Eq_Integer().getMember_eq()).invoke(originCtx, new Object [] { prodNameOrder, Integer.valueOf(0) }, null) ? (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { leftSigName, rightSigName }, null) : prodNameOrder.eval();
										}}).eval() : parentOrder.eval();
										}}).eval();
								}
								if(scrutineeNode instanceof PanonVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PforwardVertexType_real) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PtransAttrVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlocalVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PrhsVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PlhsVertexType_real) {
									return Integer.valueOf(1);
								}
								// Reached only when args[1] is none of the seven productions named
								// above; the error is reported through Perror and the cast only
								// fits the Integer return type.
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// Anon vertices rank lowest, so against any other production the left side
						// is smaller and the result is -1; two anon vertices compare their x
						// strings.
						if(scrutineeNode instanceof PanonVertexType) {
							final PanonVertexType leftNode = (PanonVertexType)scrutineeNode;
							final Thunk<StringCatter> leftX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return leftNode.getChild_x();
								}});
							return new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PsubtermVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PanonVertexType) {
									final PanonVertexType rightNode = (PanonVertexType)scrutineeNode;
									final Thunk<StringCatter> rightX = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return rightNode.getChild_x();
										}});
									// Both x thunks go straight to the String compare, which reads
									// them only while comparing.
									return (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { leftX, rightX }, null);
								}
								if(scrutineeNode instanceof PforwardVertexType_real) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PtransAttrVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlocalVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PrhsVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlhsVertexType_real) {
									return Integer.valueOf(-1);
								}
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// Forward vertices need none of their children here: they rank above anon
						// only, and two forward vertices are equal.
						if(scrutineeNode instanceof PforwardVertexType_real) {
							return new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PsubtermVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PanonVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PforwardVertexType_real) {
									// Same production with no fields compared, so the result is 0
									// and the pair counts as equal for ordering.
									return Integer.valueOf(0);
								}
								if(scrutineeNode instanceof PtransAttrVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlocalVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PrhsVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlhsVertexType_real) {
									return Integer.valueOf(-1);
								}
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// TransAttr vertices rank highest, giving 1 against every other
						// production; two of them compare first their v vertices, recursively,
						// then their transAttr names.
						if(scrutineeNode instanceof PtransAttrVertexType) {
							final PtransAttrVertexType leftNode = (PtransAttrVertexType)scrutineeNode;
							final Thunk<NVertexType> leftV = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){
								@Override public final NVertexType eval(){
								return leftNode.getChild_v();
								}});
							final Thunk<StringCatter> leftTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return leftNode.getChild_transAttr();
								}});
							return new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PsubtermVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PanonVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PforwardVertexType_real) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PtransAttrVertexType) {
									final PtransAttrVertexType rightNode = (PtransAttrVertexType)scrutineeNode;
									final Thunk<NVertexType> rightV = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){
										@Override public final NVertexType eval(){
										return rightNode.getChild_v();
										}});
									final Thunk<StringCatter> rightTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return rightNode.getChild_transAttr();
										}});
									// Two-key comparison built and evaluated at once, in the same
									// shape as the subterm case.
									return new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
										@Override public final Integer eval(){
										final Thunk<Integer> vOrder = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
											@Override public final Integer eval(){
												return (Integer) ((NodeFactory)Util.<Object>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_compare())).invoke(originCtx, new Object [] { leftV, rightV }, null);
											}});
										// Example: if both v vertices are forward vertices the
										// recursive call gives 0, so the result is the String
										// comparison of the two transAttr names; any nonzero
										// vOrder is returned instead.
										return (new Isilver_core_Eq_Integer().getMember_eq()).invoke(originCtx, new Object [] { vOrder, Integer.valueOf(0) }, null) ? (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { leftTransAttr, rightTransAttr }, null) : vOrder.eval();
										}}).eval();
								}
								if(scrutineeNode instanceof PlocalVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PrhsVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PlhsVertexType_real) {
									return Integer.valueOf(1);
								}
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// Local vertices rank above anon, forward and lhs and below rhs, subterm
						// and transAttr; two locals compare their fName strings.
						if(scrutineeNode instanceof PlocalVertexType) {
							final PlocalVertexType leftNode = (PlocalVertexType)scrutineeNode;
							final Thunk<StringCatter> leftFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return leftNode.getChild_fName();
								}});
							return new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PsubtermVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PanonVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PforwardVertexType_real) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PtransAttrVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlocalVertexType) {
									final PlocalVertexType rightNode = (PlocalVertexType)scrutineeNode;
									final Thunk<StringCatter> rightFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return rightNode.getChild_fName();
										}});
									// Only the fName strings decide the order between two local
									// vertices, so two locals with the same fName compare as 0.
									return (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { leftFName, rightFName }, null);
								}
								if(scrutineeNode instanceof PrhsVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlhsVertexType_real) {
									return Integer.valueOf(1);
								}
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// Rhs vertices rank below only subterm and transAttr; two rhs vertices
						// compare their sigName strings.
						if(scrutineeNode instanceof PrhsVertexType) {
							final PrhsVertexType leftNode = (PrhsVertexType)scrutineeNode;
							final Thunk<StringCatter> leftSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return leftNode.getChild_sigName();
								}});
							return new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PsubtermVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PanonVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PforwardVertexType_real) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PtransAttrVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlocalVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PrhsVertexType) {
									final PrhsVertexType rightNode = (PrhsVertexType)scrutineeNode;
									final Thunk<StringCatter> rightSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return rightNode.getChild_sigName();
										}});
									// Only the sigName strings decide the order between two rhs
									// vertices.
									return (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { leftSigName, rightSigName }, null);
								}
								if(scrutineeNode instanceof PlhsVertexType_real) {
									return Integer.valueOf(1);
								}
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// Lhs vertices rank above anon and forward only; the left node is not
						// needed since no child is compared.
						if(scrutineeNode instanceof PlhsVertexType_real) {
							return new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PsubtermVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PanonVertexType) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PforwardVertexType_real) {
									return Integer.valueOf(1);
								}
								if(scrutineeNode instanceof PtransAttrVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlocalVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PrhsVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PlhsVertexType_real) {
									// Two lhs vertices tie, giving 0.
									return Integer.valueOf(0);
								}
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// Reached only when args[0] is none of the seven productions matched
						// above, and the error is reported before args[1] is examined.
						return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
					}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 0)));
				}
				// Static type of the function, VertexType to VertexType to Integer, built by
				// applying a two-argument function type to its two parameter types and then the
				// result type.
				@Override public final TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("Integer")); }
				// Label shown when this function value is printed.
				@Override public final String toString() { return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:13:0"; }
			};
	}

}
// silver.compiler.definition.flow.ast:Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType
