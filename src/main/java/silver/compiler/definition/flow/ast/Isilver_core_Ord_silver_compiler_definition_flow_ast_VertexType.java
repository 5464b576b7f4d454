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

/**
 * Ordering of VertexType values: compare returns a negative, zero or positive Integer, ordering
 * first by production and then by children in declaration order. The ranks below must stay
 * consistent across every branch, or sorting and ordered maps over vertices break.
 */
public class Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType implements COrd {

	@Override
	public final CEq getSuper_silver_core_Eq() {
		// A fresh Eq instance is returned on each call, so callers must not rely on identity
		// between them.
		return new Isilver_core_Eq_silver_compiler_definition_flow_ast_VertexType();
	}

	final static DecoratedNode context = TopNode.singleton;

	@Override
	public NodeFactory<Integer> getMember_compare()
	{
			// The factory takes two VertexType arguments, args[0] and args[1]; named arguments are
			// not read. Each side is matched lazily, so a child is only demanded when an earlier
			// comparison ties.
			return new NodeFactory<Integer>() {
				@Override public final Integer invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) { return
					new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
						final NVertexType scrutineeNode = scrutineeIter;
						// For two subterm vertices, parents are compared first, then prodName,
						// then sigName. For example, equal parents and prodNames "a" and "b" give
						// a negative result without sigName ever being forced.
						if(scrutineeNode instanceof PsubtermVertexType) {
							final PsubtermVertexType realNode41 = (PsubtermVertexType)scrutineeNode;
							// Children are wrapped in thunks, so getChild is only evaluated if the
							// comparison reaches that field.
							final Thunk<NVertexType> child42 = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){
								@Override public final NVertexType eval(){
								return realNode41.getChild_parent();
								}});
							final Thunk<StringCatter> child43 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return realNode41.getChild_prodName();
								}});
							final Thunk<StringCatter> child44 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return realNode41.getChild_sigName();
								}});
							return new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PsubtermVertexType) {
									final PsubtermVertexType realNode45 = (PsubtermVertexType)scrutineeNode;
									final Thunk<NVertexType> child46 = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){
										@Override public final NVertexType eval(){
										return realNode45.getChild_parent();
										}});
									final Thunk<StringCatter> child47 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return realNode45.getChild_prodName();
										}});
									final Thunk<StringCatter> child48 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return realNode45.getChild_sigName();
										}});
									return new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
										@Override public final Integer eval(){
										final Thunk<Integer> child49 = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
											@Override public final Integer eval(){
												// Parents are compared recursively through
												// currentInstance(), so nested vertex types use the
												// same ordering.
												return (Integer) ((NodeFactory)Util.<Object>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_compare())).invoke(originCtx, new Object [] { child42, child46 }, null);
											}});
										// Later fields are consulted only when the earlier
										// comparison returns exactly 0; otherwise that earlier
										// result is returned unchanged.
										return (new Isilver_core_Eq_Integer().getMember_eq()).invoke(originCtx, new Object [] { child49, Integer.valueOf(0) }, null) ? new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
										@Override public final Integer eval(){
										final Thunk<Integer> child50 = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
											@Override public final Integer eval(){
												return (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { child43, child47 }, null);
											}});
										return (new Isilver_core_Eq_Integer().getMember_eq()).invoke(originCtx, new Object [] { child50, Integer.valueOf(0) }, null) ? (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { child44, child48 }, null) : child50.eval();
										}}).eval() : child49.eval();
										}}).eval();
								}
								// A subterm vertex sorts after anon, forward, local, rhs and lhs
								// vertices, and before transAttr vertices.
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
								// This is reached only if the right operand is a production not
								// listed here. Adding a VertexType production means adding a case
								// to every inner match and to the outer one.
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// Anon vertices sort before every other production, and two anon vertices
						// order by their x string.
						if(scrutineeNode instanceof PanonVertexType) {
							final PanonVertexType realNode51 = (PanonVertexType)scrutineeNode;
							final Thunk<StringCatter> child52 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return realNode51.getChild_x();
								}});
							return new PatternLazy<NVertexType, Integer>(){ @Override public final Integer eval(final DecoratedNode context, final NVertexType scrutineeIter){
								final NVertexType scrutineeNode = scrutineeIter;
								if(scrutineeNode instanceof PsubtermVertexType) {
									return Integer.valueOf(-1);
								}
								if(scrutineeNode instanceof PanonVertexType) {
									final PanonVertexType realNode53 = (PanonVertexType)scrutineeNode;
									final Thunk<StringCatter> child54 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return realNode53.getChild_x();
										}});
									return (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { child52, child54 }, null);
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
						// Forward vertices sort after anon and before everything else except
						// another forward vertex, which compares equal because there are no
						// children to compare.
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
						// TransAttr vertices sort after every other production. Between two of
						// them, v is compared recursively first, then transAttr as a string only
						// when the v values tie.
						if(scrutineeNode instanceof PtransAttrVertexType) {
							final PtransAttrVertexType realNode55 = (PtransAttrVertexType)scrutineeNode;
							final Thunk<NVertexType> child56 = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){
								@Override public final NVertexType eval(){
								return realNode55.getChild_v();
								}});
							final Thunk<StringCatter> child57 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return realNode55.getChild_transAttr();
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
									final PtransAttrVertexType realNode58 = (PtransAttrVertexType)scrutineeNode;
									final Thunk<NVertexType> child59 = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){
										@Override public final NVertexType eval(){
										return realNode58.getChild_v();
										}});
									final Thunk<StringCatter> child60 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return realNode58.getChild_transAttr();
										}});
									return new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
										@Override public final Integer eval(){
										final Thunk<Integer> child61 = new Thunk<Integer>(new Thunk.Evaluable<Integer>(){
											@Override public final Integer eval(){
												return (Integer) ((NodeFactory)Util.<Object>uncheckedCast(Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType.this.currentInstance().getMember_compare())).invoke(originCtx, new Object [] { child56, child59 }, null);
											}});
										return (new Isilver_core_Eq_Integer().getMember_eq()).invoke(originCtx, new Object [] { child61, Integer.valueOf(0) }, null) ? (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { child57, child60 }, null) : child61.eval();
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
						// Local vertices sort after anon, forward and lhs, and before subterm,
						// transAttr and rhs. Two locals order by fName.
						if(scrutineeNode instanceof PlocalVertexType) {
							final PlocalVertexType realNode62 = (PlocalVertexType)scrutineeNode;
							final Thunk<StringCatter> child63 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return realNode62.getChild_fName();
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
									final PlocalVertexType realNode64 = (PlocalVertexType)scrutineeNode;
									final Thunk<StringCatter> child65 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return realNode64.getChild_fName();
										}});
									return (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { child63, child65 }, null);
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
						// Rhs vertices sort after anon, forward, local and lhs, and before subterm
						// and transAttr. Two rhs vertices order by sigName.
						if(scrutineeNode instanceof PrhsVertexType) {
							final PrhsVertexType realNode66 = (PrhsVertexType)scrutineeNode;
							final Thunk<StringCatter> child67 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
								@Override public final StringCatter eval(){
								return realNode66.getChild_sigName();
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
									final PrhsVertexType realNode68 = (PrhsVertexType)scrutineeNode;
									final Thunk<StringCatter> child69 = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){
										@Override public final StringCatter eval(){
										return realNode68.getChild_sigName();
										}});
									return (new Isilver_core_Ord_String().getMember_compare()).invoke(originCtx, new Object [] { child67, child69 }, null);
								}
								if(scrutineeNode instanceof PlhsVertexType_real) {
									return Integer.valueOf(1);
								}
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// Lhs vertices sort after anon and forward and before all the rest. Two
						// lhs vertices compare equal because there are no children to compare.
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
									return Integer.valueOf(0);
								}
								return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
							}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 1)));
						}
						// This is reached only when the left operand is a production not listed
						// here, and it raises the runtime error before args[1] is examined.
						return Util.<Integer>uncheckedCast((Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Ord instance!"))));
					}}.<NVertexType>eval(context, (NVertexType)(Util.demandIndex(args, 0)));
				}
				// The reported type is VertexType -> VertexType -> Integer. It must match the two
				// positional arguments read above.
				@Override public final TypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.BaseTypeRep("Integer")); }
				@Override public final String toString() { return "lambda at silver:compiler:definition:flow:ast:VertexType.sv:13:0"; }
			};
	}

}
// silver.compiler.definition.flow.ast:Isilver_core_Ord_silver_compiler_definition_flow_ast_VertexType
