/*
 * Builds, as syntax nodes, a named annotation argument: a name, an '=' token and an access of that
 * same name on lhsName. The name is the elementName of the NamedSignatureElement argument,
 * computed in one thunk that both name positions share. Each constructed node takes a fresh
 * construction origin from originCtx, and any failure is wrapped in a TraceException naming the
 * function.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NAnnoExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PannoExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.core.PbogusLoc;

// function silver:compiler:extension:autoattr:makeAnnoArg: the annotation argument a=lhsName.a that copies annotation a of lhsName
public final class PmakeAnnoArg {
	public static NAnnoExpr invoke(final OriginContext originCtx, final Object c_lhsName, final Object c_arg) {
		try {
			// The element is decorated with TopNode.singleton and no inherited attributes, so
			// elementName must not depend on any; for example, lhsName "top" and an element named
			// "location" give location=top.location.
			final Object a = new Thunk<>(() -> ((Decorable) Util.demand(c_arg)).decorate(TopNode.singleton, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement));
			// Both terminals carry the location given by PbogusLoc, not a position from source
			// text.
			return new PannoExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<>(() -> PqName.invoke(originCtx, a)), new TEqual_t(new StringCatter("="), PbogusLoc.invoke(originCtx)),
				new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false,
					new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk<>(() -> PqName.invoke(originCtx, c_lhsName))),
					new TDot_t(new StringCatter("."), PbogusLoc.invoke(originCtx)),
					new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new Thunk<>(() -> PqName.invoke(originCtx, a))))));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:extension:autoattr:makeAnnoArg", t);
		}
	}

	public static final NodeFactory<NAnnoExpr> factory = new NodeFactory<NAnnoExpr>() {
		@Override
		public final NAnnoExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// args[0] is lhsName and args[1] the signature element; named arguments are ignored.
			return PmakeAnnoArg.invoke(originCtx, args[0], args[1]);
		}

		// String -> NamedSignatureElement -> AnnoExpr
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new BaseTypeRep("silver:compiler:definition:core:AnnoExpr"));
		}
	};
}
