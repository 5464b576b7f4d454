/*
 * Translates a flow-graph vertex that names a reference decoration site into a Java expression
 * string that reaches that decorated node from the variable context. The single entry point
 * demands the vertex and dispatches on its constructor. It builds the string from fixed fragments
 * and from environment lookups, and for subterm vertices it calls itself on the parent vertex.
 * Local vertices look up the value declaration in env, and translation-attribute vertices look up
 * the attribute's occurrence on the nonterminal named by lhsNtName. Vertex kinds that cannot be
 * such a site go to Perror with a message, and any Throwable raised during evaluation is rethrown
 * wrapped with the function's qualified name.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NOccursDclInfo;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;

/**
 * Holds the function as a static method plus a NodeFactory so it can be called directly or applied
 * generically through children arrays.
 */
public final class PrefAccessTranslation {

	/**
	 * Arguments arrive as Object because they may be lazy values; Util.demand forces v and
	 * lhsNtName where their values are needed. Every thunk built here is forced on the spot with
	 * .eval(), so the caller receives a StringCatter and not a deferred computation.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object env, final Object flowEnv, final Object lhsNtName, final Object v) {
		// TopNode.singleton serves as the decoration context for the pattern matchers and for the
		// decorate calls on declaration infos below.
		final DecoratedNode context = TopNode.singleton;
		try {
			return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
			final Thunk<NVertexType> matchExpr = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval(){ return (NVertexType) Util.demand(v); }});
			return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
			// noMatch is the fallback for a vertex whose constructor matches none of the cases;
			// the dispatch reaches it only at its final return.
			final Thunk<StringCatter> noMatch = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:334:2\n"))); }});
			// Cases are tested in order with instanceof against the demanded vertex, and the first
			// matching case returns.
			return new PatternLazy<NVertexType, StringCatter>() {
				public final StringCatter eval(final DecoratedNode context, final NVertexType scrutineeIter) {
					final NVertexType scrutineeNode = scrutineeIter;
					// An anonymous decoration vertex is never a valid site here, so this case
					// passes its message to Perror instead of producing a string.
					if (scrutineeNode instanceof PanonVertexType) {
						new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return ((PanonVertexType)scrutineeNode).getChild_x(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noMatch.eval(); }});
						return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("dec site projection shouldn't happen with anon decorate"))); }}).eval();
					}
					// A forward vertex needs no lookup: the forward node is reached directly from
					// context.
					if (scrutineeNode instanceof PforwardVertexType_real) {
						return new StringCatter("context.forward()");
					}
					// The lhs itself is rejected, because the node being decorated cannot be a
					// reference decoration site of itself.
					if (scrutineeNode instanceof PlhsVertexType_real) {
						return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("lhs can't be a ref decoration site")));
					}
					if (scrutineeNode instanceof PlocalVertexType) {
						final Thunk<StringCatter> pvFName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return ((PlocalVertexType)scrutineeNode).getChild_fName(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noMatch.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						final Thunk<StringCatter> fName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return pvFName.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						// The lookup returns a list of matching declarations; only its head is
						// used, and any further entries are ignored.
						final Thunk<ConsCell> valueDcls = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){ return PgetValueDcl.invoke(originCtx, fName, env); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						// noValueDcls is the fallback for the inner list match, reached only if
						// neither the non-empty nor the empty test succeeds.
						final Thunk<StringCatter> noValueDcls = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:338:4\n"))); }});
						return new PatternLazy<ConsCell, StringCatter>() {
							public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
								final ConsCell scrutinee = scrutineeIter;
								// A non-empty list takes the head as the declaration; its tail is
								// never forced.
								if (!scrutineeIter.nil()) {
									final Thunk<NValueDclInfo> firstDcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>(){public final NValueDclInfo eval(){ return (NValueDclInfo) scrutinee.head(); }});
									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){ return scrutinee.tail(); }});
									return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
									final Thunk<StringCatter> consFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noValueDcls.eval(); }});
									return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
									new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return consFail.eval(); }});
									return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
									final Thunk<NValueDclInfo> dcl = new Thunk<NValueDclInfo>(new Thunk.Evaluable<NValueDclInfo>(){public final NValueDclInfo eval(){ return firstDcl.eval(); }});
									// The declaration info is decorated with no inherited
									// attributes, and its attrOccursIndex synthesized attribute is
									// spliced between the parentheses as the argument to
									// localDecorated.
									return new StringCatter( new StringCatter("context.localDecorated("), new StringCatter( (StringCatter)dcl.eval().decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo), new StringCatter(")")) ); }}).eval(); }}).eval(); }}).eval();
								}
								// An empty lookup means the local is not declared in env. The
								// message is built with the String semigroup append, for example
								// "Couldn't find decl for local foo" when fName is foo.
								if (scrutinee.nil()) {
									return Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){ return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter("Couldn't find decl for local "), fName}, null); }})));
								}
								return noValueDcls.eval();
							}
						}.eval(context, valueDcls.eval()); }}).eval(); }}).eval(); }}).eval(); }}).eval();
					}
					// A production child (rhs) vertex is rejected; sigName is read only inside a
					// discarded thunk and does not affect the result.
					if (scrutineeNode instanceof PrhsVertexType) {
						final Thunk<StringCatter> pvSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return ((PrhsVertexType)scrutineeNode).getChild_sigName(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noMatch.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return pvSigName.eval(); }});
						return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("child can't be a ref decoration site"))); }}).eval(); }}).eval();
					}
					// A subterm vertex is reached through its parent, so the translation recurses
					// on the parent vertex and appends a childDecorated call selecting the child
					// by production and signature name.
					if (scrutineeNode instanceof PsubtermVertexType) {
						final Thunk<NVertexType> pvParent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval(){ return ((PsubtermVertexType)scrutineeNode).getChild_parent(); }});
						final Thunk<StringCatter> pvProdName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return ((PsubtermVertexType)scrutineeNode).getChild_prodName(); }});
						final Thunk<StringCatter> pvSigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return ((PsubtermVertexType)scrutineeNode).getChild_sigName(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						final Thunk<StringCatter> noSubterm = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noMatch.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						final Thunk<StringCatter> noSubtermInner = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noSubterm.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noSubtermInner.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						final Thunk<StringCatter> sigName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return pvSigName.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						final Thunk<StringCatter> prodName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return pvProdName.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						final Thunk<NVertexType> parent = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval(){ return pvParent.eval(); }});
						// Each subterm level adds one ".childDecorated(...)" call. Example: with a
						// forward parent, sigName "x", and P the result of PmakeProdName for
						// prodName, the result is "context.forward().childDecorated(P.i_x)". If
						// the parent chain ends at an lhs or rhs vertex, the recursive call
						// reaches Perror instead.
						return new StringCatter( PrefAccessTranslation.invoke(originCtx, env, flowEnv, lhsNtName, parent), new StringCatter( new StringCatter(".childDecorated("), new StringCatter( PmakeProdName.invoke(originCtx, prodName), new StringCatter( new StringCatter(".i_"), new StringCatter( sigName.eval(), new StringCatter(")"))))) ); }}).eval(); }}).eval(); }}).eval(); }}).eval(); }}).eval(); }}).eval();
					}
					// A translation-attribute vertex is handled by a second match on its inner
					// vertex: only an lhs inner vertex produces a string.
					if (scrutineeNode instanceof PtransAttrVertexType) {
						final Thunk<NVertexType> pvV = new Thunk<NVertexType>(new Thunk.Evaluable<NVertexType>(){public final NVertexType eval(){ return ((PtransAttrVertexType)scrutineeNode).getChild_v(); }});
						final Thunk<StringCatter> pvTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return ((PtransAttrVertexType)scrutineeNode).getChild_transAttr(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						// Translation attributes are only ref decoration sites when they sit on the lhs
						final Thunk<StringCatter> nonLhsFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						// nonLhsFail is the shared failure for every inner vertex that is not the
						// lhs; it ends in Perror with a fixed message.
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						final Thunk<StringCatter> noTransAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noMatch.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noTransAttr.eval(); }});
						return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
						new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return pvTransAttr.eval(); }});
						return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("trans attr on non-lhs can't be a ref decoration site"))); }}).eval(); }}).eval(); }}).eval(); }});
						// This inner matcher receives the demanded inner vertex pvV, not the outer
						// scrutinee.
						return new PatternLazy<NVertexType, StringCatter>() {
							public final StringCatter eval(final DecoratedNode context, final NVertexType scrutineeIter) {
								final NVertexType vertexNode = scrutineeIter;
								// For an lhs inner vertex the attribute's occurrence on the lhs
								// nonterminal supplies the index name used to build the
								// translation access.
								if (vertexNode instanceof PlhsVertexType_real) {
									return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
									new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return nonLhsFail.eval(); }});
									return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
									final Thunk<StringCatter> transAttr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return pvTransAttr.eval(); }});
									return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
									// transIndexName is the attrGlobalOccursInitIndex synthesized
									// value of the first occurrence declaration of transAttr on
									// lhsNtName.
									final Thunk<StringCatter> transIndexName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
									return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
									// The lookup is keyed by the attribute name and the lhs
									// nonterminal name, in that order, before env.
									final Thunk<ConsCell> occursDcls = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){ return PgetOccursDcl.invoke(originCtx, transAttr, lhsNtName, env); }});
									return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
									// noOccursDcl is the fallback for the occurrence list match,
									// mirroring noValueDcls in the local case.
									final Thunk<StringCatter> noOccursDcl = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core:NamedSignature.sv:344:6\n"))); }});
									return new PatternLazy<ConsCell, StringCatter>() {
										public final StringCatter eval(final DecoratedNode context, final ConsCell scrutineeIter) {
											final ConsCell scrutinee = scrutineeIter;
											// Only the head occurrence declaration is used; its
											// tail is never forced.
											if (!scrutineeIter.nil()) {
												final Thunk<NOccursDclInfo> firstOccurs = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>(){public final NOccursDclInfo eval(){ return (NOccursDclInfo) scrutinee.head(); }});
												new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>(){public final ConsCell eval(){ return scrutinee.tail(); }});
												return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
												final Thunk<StringCatter> consFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return noOccursDcl.eval(); }});
												return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
												new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){ return consFail.eval(); }});
												return new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>(){public final StringCatter eval(){
												final Thunk<NOccursDclInfo> occurs = new Thunk<NOccursDclInfo>(new Thunk.Evaluable<NOccursDclInfo>(){public final NOccursDclInfo eval(){ return firstOccurs.eval(); }});
												// The occurrence info is decorated with no inherited
												// attributes before its attrGlobalOccursInitIndex is
												// read, as with the value declaration in the local
												// case.
												return (StringCatter) occurs.eval().decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo); }}).eval(); }}).eval(); }}).eval();
											}
											// An empty list means the attribute has no recorded
											// occurrence on the lhs nonterminal; lhsNtName is
											// demanded here only to build the message, e.g. "Trans
											// attr t occurs on N dcl not found!".
											if (scrutinee.nil()) {
												return Util.uncheckedCast(Perror.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>(){public final Object eval(){ return new StringCatter( new StringCatter("Trans attr "), new StringCatter( transAttr.eval(), new StringCatter( new StringCatter(" occurs on "), new StringCatter( (StringCatter)Util.demand(lhsNtName), new StringCatter(" dcl not found!")))) ); }})));
											}
											// As in the local branch, this is unreachable in practice
											// because nil and non-nil cover every list.
											return noOccursDcl.eval();
										}
									}.eval(context, occursDcls.eval()); }}).eval(); }}).eval(); }});
									// The same index name is inserted three times with different
									// suffixes. With index name N the result is
									// "context.translation(N, N_inhs, N_dec_site)".
									return new StringCatter( new StringCatter("context.translation("), new StringCatter( transIndexName.eval(), new StringCatter( new StringCatter(", "), new StringCatter( transIndexName.eval(), new StringCatter( new StringCatter("_inhs, "), new StringCatter( transIndexName.eval(), new StringCatter("_dec_site)")))))) ); }}).eval(); }}).eval(); }}).eval();
								}
								// Any inner vertex other than the lhs falls through to this
								// failure.
								return nonLhsFail.eval();
							}
						}.eval(context, pvV.eval()); }}).eval();
					}
					// Reached for any vertex constructor not listed above.
					return noMatch.eval();
				}
			}.eval(context, matchExpr.eval()); }}).eval(); }}).eval();
		} catch (Throwable t) {
			// Catches every Throwable, including whatever Perror raises and failures from
			// recursive calls. A failure several subterm levels deep is therefore wrapped once per
			// level of recursion, each time with this function's name.
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:refAccessTranslation", t);
		}
	}

	/**
	 * Shared factory instance through which the function is applied generically.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		/**
		 * Children are positional: env, flowEnv, lhsNtName and the vertex, so the array needs at
		 * least four entries; named arguments are ignored.
		 */
		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PrefAccessTranslation.invoke(originCtx, children[0], children[1], children[2], children[3]); }
		public final AppTypeRep getType() {
			// The type is built curried: a four-parameter function type applied in turn to Env,
			// FlowEnv, String and VertexType, then to the String result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String"));
		}
		/**
		 * Returns the same qualified function name that appears in the TraceException message.
		 */
		public final String toString() { return "silver:compiler:translation:java:core:refAccessTranslation"; }
	}

}
