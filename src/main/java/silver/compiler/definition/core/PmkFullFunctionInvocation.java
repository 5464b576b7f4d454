/*
 * Builds the Expr for a call of fn and chooses among four application productions by which of the
 * two argument lists are empty. Every token it adds, both parentheses and commas, is new and
 * carries a bogus location. Every node gets a new construction origin from originCtx.
 */
package silver.compiler.definition.core;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.core.PbogusLoc;

// function silver:compiler:definition:core:mkFullFunctionInvocation: the call fn(args; annos), with the
// positional arguments args and the annotation arguments annos
public final class PmkFullFunctionInvocation {
	public static NExpr invoke(final OriginContext originCtx, final Object c_fn, final Object c_args, final Object c_annos) {
		try {
			// Both lists are forced up front because the nil checks below decide which production
			// to use.
			final ConsCell args = (ConsCell) Util.demand(c_args), annos = (ConsCell) Util.demand(c_annos);
			final TLParen_t lp = new TLParen_t(new StringCatter("("), PbogusLoc.invoke(originCtx));
			final TRParen_t rp = new TRParen_t(new StringCatter(")"), PbogusLoc.invoke(originCtx));
			// With no annotations, an empty argument list gives applicationEmpty and a non-empty
			// one gives applicationExpr. With annotations, an empty argument list gives
			// applicationAnno, and when both are present the result is applicationFull, with an
			// extra comma between the lists.
			if (annos.nil())
				return args.nil() ? new PapplicationEmpty(originCtx.makeNewConstructionOrigin(true), false, c_fn, lp, rp)
					: new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, c_fn, lp, appExprs(originCtx, args), rp);
			return args.nil() ? new PapplicationAnno(originCtx.makeNewConstructionOrigin(true), false, c_fn, lp, annoAppExprs(originCtx, annos), rp)
				: new PapplicationFull(originCtx.makeNewConstructionOrigin(true), false, c_fn, lp, appExprs(originCtx, args), comma(originCtx), annoAppExprs(originCtx, annos), rp);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:definition:core:mkFullFunctionInvocation", t);
		}
	}

	// The arguments a1, ..., an as snoc(...snoc(one(a1), ',', a2)..., ',', an).
	private static NAppExprs appExprs(final OriginContext originCtx, final ConsCell es) {
		// Precondition: es is non-empty, which invoke ensures by checking nil first. Each
		// positional argument is wrapped in presentAppExpr, so [a, b] becomes
		// snoc(one(present(a)), ',', present(b)).
		NAppExprs list = new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, es.head()));
		for (ConsCell rest = es.tail(); !rest.nil(); rest = rest.tail())
			list = new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, list, comma(originCtx), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, rest.head()));
		return list;
	}

	private static NAnnoAppExprs annoAppExprs(final OriginContext originCtx, final ConsCell es) {
		// Builds the same left-nested shape as appExprs, but the annotation elements are used as
		// is with no wrapper, so they must already be AnnoExpr nodes.
		NAnnoAppExprs list = new PoneAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, es.head());
		for (ConsCell rest = es.tail(); !rest.nil(); rest = rest.tail())
			list = new PsnocAnnoAppExprs(originCtx.makeNewConstructionOrigin(true), false, list, comma(originCtx), rest.head());
		return list;
	}

	private static TComma_t comma(final OriginContext originCtx) {
		return new TComma_t(new StringCatter(","), PbogusLoc.invoke(originCtx));
	}
}
