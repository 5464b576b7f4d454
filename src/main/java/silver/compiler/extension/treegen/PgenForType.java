/*
 * Builds the expression tree of a call that yields values of a Silver type t from a depth
 * expression, as the function silver:compiler:extension:treegen:genForType(env, specEnv, depth,
 * t). invoke decorates one PgenForType holding the four lazy children, then matches the decorated
 * t. A list type becomes a silver:core:bind over randomRange and traverseA, whose per-element body
 * calls invoke again with the element type and depth - 1. An unparameterised nonterminal or a
 * terminal that is declared in specEnv and has no Arbitrary instance in env becomes
 * gen_<name>(depth); anything else becomes silver:util:random:genArb(depth), after unmatched nodes
 * are first retried on their forward.
 */
package silver.compiler.extension.treegen;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PintConst;
import silver.compiler.definition.core.Pminus;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TInt_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TMinus_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.PgetInstanceDcl;
import silver.compiler.definition.env.PgetTypeDcl;
import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PappType;
import silver.compiler.definition.type.PnonterminalType;
import silver.compiler.definition.type.PterminalType;
import silver.compiler.definition.type.syntax.PintegerTypeExpr;
import silver.compiler.definition.type.syntax.TInteger_tkwd;
import silver.compiler.modification.lambda_fn.PlambdaRHSCons;
import silver.compiler.modification.lambda_fn.PlambdaRHSElemIdTy;
import silver.compiler.modification.lambda_fn.PlambdaRHSNil;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.list.PlistCtrType;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.Ppair;
import silver.core.Psubstitute;

/**
 * Node for one call of genForType. Children sit at fixed indices: env 0, specEnv 1, depth 2, t 3.
 * The i_ constants, the literal cases in isChildDecorable, getChild and getChildLazy, the array
 * reads in Factory.invoke and the argument order of Factory.getType all assume this order, so
 * adding or reordering a parameter means changing all of them together.
 */
public final class PgenForType extends FunctionNode {
/**
 * Index constants used by invoke through context.childAsIsLazy and childDecoratedLazy; the switch
 * methods below repeat the same numbers as literals rather than reading these fields.
 */
public static final int i_env = 0;
public static final int i_specEnv = 1;
public static final int i_depth = 2;
public static final int i_t = 3;
/**
 * The count of local attributes comes from the shared Init counter for this function; every
 * per-local array below is sized by it, and occurs_local supplies the names returned by
 * getNameOfLocalAttr. The entries keep their default values here, and invoke reads no local
 * attribute.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_treegen_genForType;
public static final String[] occurs_local = new String[PgenForType.num_local_attrs];

/**
 * One row per child. Only the depth and t rows are allocated, sized to the inherited-attribute
 * counts of Expr and Type, because those are the two decorable children; the env and specEnv rows
 * stay null, so getChildInheritedAttributes(0) or (1) returns null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
	childInheritedAttributes[i_depth] = new Lazy[NExpr.num_inh_attrs];
	childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
}
/**
 * Per-local tables indexed by local key; the accessor methods below return entries straight from
 * them, so a key outside 0 to num_local_attrs - 1 throws ArrayIndexOutOfBoundsException.
 */
public static final boolean[] localDecorable = new boolean[PgenForType.num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[PgenForType.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PgenForType.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PgenForType.num_local_attrs][];
/**
 * All four entries are -1, one per child in index order; the array length must stay equal to
 * getNumberOfChildren.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
public static final int[] localInhContextTypeVars = new int[PgenForType.num_local_attrs];
/**
 * Each child field starts as whatever the caller passed, which may be a thunk; the typed getters
 * force it once and overwrite the field with the forced value, so getChildLazy can return either
 * form depending on earlier calls.
 */
private Object child_env;
private Object child_specEnv;
private Object child_depth;
private Object child_t;
/**
 * Shared factory instance; the runtime calls its invoke with an argument array instead of calling
 * PgenForType.invoke directly.
 */
public static final NodeFactory<NExpr> factory = new Factory();
/**
 * Stores the four arguments without forcing any of them; nothing is evaluated until a getter,
 * getChild or decoration demands it.
 */
public PgenForType(final Object c_env, final Object c_specEnv, final Object c_depth, final Object c_t) {
	super();
	this.child_env = c_env;
	this.child_specEnv = c_specEnv;
	this.child_depth = c_depth;
	this.child_t = c_t;
}
public final NEnv getChild_env() {
	// Util.demand forces the stored value, and writing it back means later calls skip re-forcing.
	// The cast assumes the argument is an NEnv; any other value raises ClassCastException here.
	final Object tmp_child_env = Util.demand(this.child_env);
	this.child_env = tmp_child_env;
	return (NEnv) tmp_child_env;
}
public final NEnv getChild_specEnv() {
	// Same force-and-cache pattern, for specEnv; invoke hands this child as-is to the type
	// declaration lookup through childAsIsLazy.
	final Object tmp_child_specEnv = Util.demand(this.child_specEnv);
	this.child_specEnv = tmp_child_specEnv;
	return (NEnv) tmp_child_specEnv;
}
public final NExpr getChild_depth() {
	// depth is an Expr tree, not a number: invoke splices it into the expressions it builds and
	// never evaluates it as an integer.
	final Object tmp_child_depth = Util.demand(this.child_depth);
	this.child_depth = tmp_child_depth;
	return (NExpr) tmp_child_depth;
}
public final NType getChild_t() {
	// t is the type being matched; invoke decorates it through the context so the match can follow
	// forwards of its node.
	final Object tmp_child_t = Util.demand(this.child_t);
	this.child_t = tmp_child_t;
	return (NType) tmp_child_t;
}
@Override
public boolean isChildDecorable(final int index) {
	switch(index) {
	case 0:
		return false;
	case 1:
		return false;
	case 2:
		return true;
	case 3:
		return true;
	default:
		return false;
	}
}
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return this.getChild_env();
	case 1:
		return this.getChild_specEnv();
	case 2:
		return this.getChild_depth();
	case 3:
		return this.getChild_t();
	default:
		return null;
	}
}
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return this.child_env;
	case 1:
		return this.child_specEnv;
	case 2:
		return this.child_depth;
	case 3:
		return this.child_t;
	default:
		return null;
		}
	}
@Override
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	}
}
/**
 * Must equal the length of childInheritedAttributes and childInhContextTypeVars, both of which are
 * 4.
 */
public final int getNumberOfChildren() {
	return 4;
}
/**
 * These accessors read the static tables, so every PgenForType instance shares the same local and
 * inherited-attribute data.
 */
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return PgenForType.num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return PgenForType.occurs_local[index]; }
/**
 * Full name of the function; the same string is returned by Factory.toString and appears in the
 * TraceException message thrown by invoke.
 */
public String getName() { return "silver:compiler:extension:treegen:genForType"; }
/**
 * Pattern-matches on the decorated type t and returns an expression tree. The match runs at once,
 * inside invoke; the names, tokens and list-element generator it builds stay lazy. Any exception
 * raised by the match is wrapped in a TraceException that names this function.
 */
@SuppressWarnings("unchecked") public static NExpr invoke(final OriginContext originCtx, final Object c_env, final Object c_specEnv, final Object c_depth, final Object c_t) {
// The try covers only work done before invoke returns. Token and name thunks forced later run
// outside it; the recursive call in the list case goes through invoke again and so has its own
// wrapper.
try {
// A fresh node is decorated once; context is the handle every case below uses to reach the
// children, decorated for depth and t and as-is for env and specEnv.
final DecoratedNode context = (new PgenForType(c_env, c_specEnv, c_depth, c_t)).decorate(originCtx);
// This outer thunk is forced at once by the .eval() just before the catch, so it only scopes the
// locals that the cases share.
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Decorates t on demand; it is forced once, as the first scrutinee handed to the outer pattern
// loop.
final Thunk<DecoratedNode> matchExprType = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return context.childDecorated(i_t);
}});
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Fallback for any other type: silver:util:random:genArb(depth)
final Thunk<NExpr> matchFailGenArb = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// matchFailGenArb is the common fallback: the list-head loop, the nonterminal and terminal failure
// chains and the outer loop all end by evaluating it, so a type that no case claims yields this
// same genArb call.
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// The callee is one Pname built from the whole colon-separated string, unlike the list case, which
// chains PqNameCons per segment. Its single argument is the caller's depth expression, undecorated
// again by transformUndecorate so it can be decorated anew at its new place in the tree.
return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return Pname.invoke(originCtx, new StringCatter("silver:util:random:genArb"));
}
}))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// PfromMaybe uses the parsed location of the ambient origin when getParsedOriginLocation returns
// one, and otherwise the fixed Ploc in Arbitrary.sv; every token built in this method takes its
// location this way.
return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(138), Integer.valueOf(65), Integer.valueOf(138), Integer.valueOf(66), Integer.valueOf(5831), Integer.valueOf(5832)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth)))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Closing parenthesis of the genArb call; like the opening one it sits in a thunk, so its location
// lookup runs only if the token is demanded.
return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(138), Integer.valueOf(78), Integer.valueOf(138), Integer.valueOf(79), Integer.valueOf(5844), Integer.valueOf(5845)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}));
}
}).eval();
}
});
return new PatternLazy<DecoratedNode, NExpr>() { 
// Tries each case against the current node. If none matches and the node forwards, it retries on
// the forward. A node with no forward gets the genArb fallback.
public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) { while(true) {
 // scrutinee is a final copy so the thunks created in this pass capture the node being tested,
 // while scrutineeIter is reassigned to the forward at the bottom of the loop.
 final DecoratedNode scrutinee = scrutineeIter;
 // getNode exposes the undecorated node so its constructor class can be tested with instanceof.
 final Node scrutineeNode = scrutinee.getNode();
// An application type: child 0 is the type constructor and child 1 its argument. Only a list
// constructor gets special treatment; once this branch is taken the outer loop never tries the
// application node's forward, so a non-list head ends in genArb through the inner loop below.
if(scrutineeNode instanceof PappType) {
// Both children are decorated lazily; appHead becomes the inner scrutinee, and elemT is used only
// in undecorated form as the recursive call's type.
final Thunk<DecoratedNode> appHead = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}});
final Thunk<DecoratedNode> elemT = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}});
// Inner match on the head; it has the same loop-and-forward shape as the outer match.
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new PatternLazy<DecoratedNode, NExpr>() { 
public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) { while(true) {
 final DecoratedNode scrutinee = scrutineeIter;
 final Node scrutineeNode = scrutinee.getNode();
// The head is the list constructor, so t is a list of elemT and a list-building expression is
// returned.
if(scrutineeNode instanceof PlistCtrType) {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Lists: pick a random length, then generate each element at one less than its entry of
// reverse(range(0, depth))
return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Callee silver:core:bind, spelled as PqNameCons(silver, :, PqNameCons(core, :, PqNameId(bind))).
// The whole expression built here reads bind(randomRange(0, depth), \len::Integer ->
// traverseA(\depth::Integer -> genForType of elemT at depth - 1, take(len, reverse(range(0,
// depth))))).
return new TIdLower_t(new StringCatter("silver"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(8), Integer.valueOf(130), Integer.valueOf(14), Integer.valueOf(5330), Integer.valueOf(5336)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(14), Integer.valueOf(130), Integer.valueOf(15), Integer.valueOf(5336), Integer.valueOf(5337)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("core"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(15), Integer.valueOf(130), Integer.valueOf(19), Integer.valueOf(5337), Integer.valueOf(5341)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(19), Integer.valueOf(130), Integer.valueOf(20), Integer.valueOf(5341), Integer.valueOf(5342)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("bind"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(20), Integer.valueOf(130), Integer.valueOf(24), Integer.valueOf(5342), Integer.valueOf(5346)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Opening parenthesis of bind's argument list; two arguments are assembled as
// PsnocAppExprs(PoneAppExprs(first), comma, second), the same shape used for every two-argument
// call in this case.
return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(24), Integer.valueOf(130), Integer.valueOf(25), Integer.valueOf(5346), Integer.valueOf(5347)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// First argument of bind: silver:util:random:randomRange(0, depth), with the name again built one
// segment at a time.
return new TIdLower_t(new StringCatter("silver"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(25), Integer.valueOf(130), Integer.valueOf(31), Integer.valueOf(5347), Integer.valueOf(5353)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(31), Integer.valueOf(130), Integer.valueOf(32), Integer.valueOf(5353), Integer.valueOf(5354)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("util"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(32), Integer.valueOf(130), Integer.valueOf(36), Integer.valueOf(5354), Integer.valueOf(5358)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(36), Integer.valueOf(130), Integer.valueOf(37), Integer.valueOf(5358), Integer.valueOf(5359)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("random"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(37), Integer.valueOf(130), Integer.valueOf(43), Integer.valueOf(5359), Integer.valueOf(5365)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(43), Integer.valueOf(130), Integer.valueOf(44), Integer.valueOf(5365), Integer.valueOf(5366)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("randomRange"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(44), Integer.valueOf(130), Integer.valueOf(55), Integer.valueOf(5366), Integer.valueOf(5377)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}))))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(55), Integer.valueOf(130), Integer.valueOf(56), Integer.valueOf(5377), Integer.valueOf(5378)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Lower bound 0 of randomRange, an integer literal token whose text is the digit string.
return new TInt_t(new StringCatter("0"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(56), Integer.valueOf(130), Integer.valueOf(57), Integer.valueOf(5378), Integer.valueOf(5379)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TComma_t(new StringCatter(","), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(57), Integer.valueOf(130), Integer.valueOf(58), Integer.valueOf(5379), Integer.valueOf(5380)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth)))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Closes randomRange. Its upper bound, just before this token, is the caller's depth expression
// spliced in undecorated, so the bound is whatever that expression evaluates to when the built
// expression runs.
return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(71), Integer.valueOf(130), Integer.valueOf(72), Integer.valueOf(5393), Integer.valueOf(5394)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Comma between bind's arguments: the randomRange call and the lambda that receives its result.
return new TComma_t(new StringCatter(","), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(72), Integer.valueOf(130), Integer.valueOf(73), Integer.valueOf(5394), Integer.valueOf(5395)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Start of \len::Integer -> ...; the parameter list is one PlambdaRHSCons ending in PlambdaRHSNil,
// so the lambda takes exactly one argument.
return new TLambda_kwd(new StringCatter("\\"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(74), Integer.valueOf(130), Integer.valueOf(75), Integer.valueOf(5396), Integer.valueOf(5397)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Parameter name len; take(len, ...) further down refers to it by the same text, so renaming one
// without the other leaves the reference unbound in the built expression.
return new TIdLower_t(new StringCatter("len"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(76), Integer.valueOf(130), Integer.valueOf(79), Integer.valueOf(5398), Integer.valueOf(5401)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColonColon_t(new StringCatter("::"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(79), Integer.valueOf(130), Integer.valueOf(81), Integer.valueOf(5401), Integer.valueOf(5403)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Declares the len parameter's type as Integer.
return new TInteger_tkwd(new StringCatter("Integer"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(81), Integer.valueOf(130), Integer.valueOf(88), Integer.valueOf(5403), Integer.valueOf(5410)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}))), new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Arrow separating the len parameter from the body, a traverseA call.
return new TArrow_t(new StringCatter("->"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(130), Integer.valueOf(89), Integer.valueOf(130), Integer.valueOf(91), Integer.valueOf(5411), Integer.valueOf(5413)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Callee silver:core:traverseA, taking the per-element lambda first and the list of depths second.
return new TIdLower_t(new StringCatter("silver"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(131), Integer.valueOf(10), Integer.valueOf(131), Integer.valueOf(16), Integer.valueOf(5424), Integer.valueOf(5430)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(131), Integer.valueOf(16), Integer.valueOf(131), Integer.valueOf(17), Integer.valueOf(5430), Integer.valueOf(5431)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("core"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(131), Integer.valueOf(17), Integer.valueOf(131), Integer.valueOf(21), Integer.valueOf(5431), Integer.valueOf(5435)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(131), Integer.valueOf(21), Integer.valueOf(131), Integer.valueOf(22), Integer.valueOf(5435), Integer.valueOf(5436)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("traverseA"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(131), Integer.valueOf(22), Integer.valueOf(131), Integer.valueOf(31), Integer.valueOf(5436), Integer.valueOf(5445)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(131), Integer.valueOf(31), Integer.valueOf(131), Integer.valueOf(32), Integer.valueOf(5445), Integer.valueOf(5446)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Plambda_c(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Start of \depth::Integer -> ...; inside its body the name depth refers to this parameter, one
// entry of the depth list, not to the caller's depth expression, which appears only as a spliced
// tree outside this lambda.
return new TLambda_kwd(new StringCatter("\\"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(132), Integer.valueOf(12), Integer.valueOf(132), Integer.valueOf(13), Integer.valueOf(5459), Integer.valueOf(5460)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PlambdaRHSCons(originCtx.makeNewConstructionOrigin(true), false, new PlambdaRHSElemIdTy(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Parameter name depth; the base expression inside the recursive call's depth - 1 uses the same
// text to refer back to it.
return new TIdLower_t(new StringCatter("depth"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(132), Integer.valueOf(14), Integer.valueOf(132), Integer.valueOf(19), Integer.valueOf(5461), Integer.valueOf(5466)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColonColon_t(new StringCatter("::"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(132), Integer.valueOf(19), Integer.valueOf(132), Integer.valueOf(21), Integer.valueOf(5466), Integer.valueOf(5468)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PintegerTypeExpr(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TInteger_tkwd(new StringCatter("Integer"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(132), Integer.valueOf(21), Integer.valueOf(132), Integer.valueOf(28), Integer.valueOf(5468), Integer.valueOf(5475)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}))), new PlambdaRHSNil(originCtx.makeNewConstructionOrigin(true), false)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TArrow_t(new StringCatter("->"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(132), Integer.valueOf(29), Integer.valueOf(132), Integer.valueOf(31), Integer.valueOf(5476), Integer.valueOf(5478)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Recursive call made only when this thunk is forced, not while invoke builds the outer tree, so
// each level of list nesting is built on demand. It passes env and specEnv unchanged, the tree
// depth - 1 and elemT undecorated. Example: for t = [[T]] the body built here is itself a bind
// expression for [T] whose depth argument is the tree depth - 1.
return PgenForType.invoke(originCtx, context.childAsIsLazy(i_env), context.childAsIsLazy(i_specEnv), new Pminus(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("depth"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(132), Integer.valueOf(77), Integer.valueOf(132), Integer.valueOf(82), Integer.valueOf(5524), Integer.valueOf(5529)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Minus token of depth - 1, built as Pminus(base expression depth, -, integer constant 1).
return new TMinus_t(new StringCatter("-"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(132), Integer.valueOf(83), Integer.valueOf(132), Integer.valueOf(84), Integer.valueOf(5530), Integer.valueOf(5531)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Literal 1 subtracted from the element's depth. Example: with a caller depth expression 5 and len
// 2, take keeps the first two entries of reverse(range(0, 5)), and each element's generator
// receives its entry minus 1.
return new TInt_t(new StringCatter("1"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(132), Integer.valueOf(85), Integer.valueOf(132), Integer.valueOf(86), Integer.valueOf(5532), Integer.valueOf(5533)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}))), Thunk.transformUndecorate(elemT));
}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Comma between traverseA's arguments: the element lambda and the list of depths.
return new TComma_t(new StringCatter(","), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(132), Integer.valueOf(97), Integer.valueOf(132), Integer.valueOf(98), Integer.valueOf(5544), Integer.valueOf(5545)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("silver"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(12), Integer.valueOf(133), Integer.valueOf(18), Integer.valueOf(5558), Integer.valueOf(5564)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(18), Integer.valueOf(133), Integer.valueOf(19), Integer.valueOf(5564), Integer.valueOf(5565)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("core"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(19), Integer.valueOf(133), Integer.valueOf(23), Integer.valueOf(5565), Integer.valueOf(5569)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(23), Integer.valueOf(133), Integer.valueOf(24), Integer.valueOf(5569), Integer.valueOf(5570)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Callee silver:core:take; its arguments are len and the reversed range, so the number of depths
// traversed, and thus of elements, is bounded by len.
return new TIdLower_t(new StringCatter("take"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(24), Integer.valueOf(133), Integer.valueOf(28), Integer.valueOf(5570), Integer.valueOf(5574)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(28), Integer.valueOf(133), Integer.valueOf(29), Integer.valueOf(5574), Integer.valueOf(5575)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Reference to the len parameter of the enclosing lambda.
return new TIdLower_t(new StringCatter("len"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(29), Integer.valueOf(133), Integer.valueOf(32), Integer.valueOf(5575), Integer.valueOf(5578)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TComma_t(new StringCatter(","), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(32), Integer.valueOf(133), Integer.valueOf(33), Integer.valueOf(5578), Integer.valueOf(5579)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("silver"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(34), Integer.valueOf(133), Integer.valueOf(40), Integer.valueOf(5580), Integer.valueOf(5586)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(40), Integer.valueOf(133), Integer.valueOf(41), Integer.valueOf(5586), Integer.valueOf(5587)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("core"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(41), Integer.valueOf(133), Integer.valueOf(45), Integer.valueOf(5587), Integer.valueOf(5591)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(45), Integer.valueOf(133), Integer.valueOf(46), Integer.valueOf(5591), Integer.valueOf(5592)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Callee silver:core:reverse applied to the range, so take keeps entries from the end of range(0,
// depth) rather than its start.
return new TIdLower_t(new StringCatter("reverse"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(46), Integer.valueOf(133), Integer.valueOf(53), Integer.valueOf(5592), Integer.valueOf(5599)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(53), Integer.valueOf(133), Integer.valueOf(54), Integer.valueOf(5599), Integer.valueOf(5600)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("silver"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(54), Integer.valueOf(133), Integer.valueOf(60), Integer.valueOf(5600), Integer.valueOf(5606)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(60), Integer.valueOf(133), Integer.valueOf(61), Integer.valueOf(5606), Integer.valueOf(5607)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TIdLower_t(new StringCatter("core"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(61), Integer.valueOf(133), Integer.valueOf(65), Integer.valueOf(5607), Integer.valueOf(5611)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(65), Integer.valueOf(133), Integer.valueOf(66), Integer.valueOf(5611), Integer.valueOf(5612)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Callee silver:core:range with bounds 0 and the caller's depth expression.
return new TIdLower_t(new StringCatter("range"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(66), Integer.valueOf(133), Integer.valueOf(71), Integer.valueOf(5612), Integer.valueOf(5617)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(71), Integer.valueOf(133), Integer.valueOf(72), Integer.valueOf(5617), Integer.valueOf(5618)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PintConst(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Lower bound 0 of range.
return new TInt_t(new StringCatter("0"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(72), Integer.valueOf(133), Integer.valueOf(73), Integer.valueOf(5618), Integer.valueOf(5619)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TComma_t(new StringCatter(","), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(73), Integer.valueOf(133), Integer.valueOf(74), Integer.valueOf(5619), Integer.valueOf(5620)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth)))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Closes range; the next four closing parentheses close reverse, take, traverseA and bind in that
// order. These tokens only record text and location; the nesting itself comes from the constructor
// calls.
return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(87), Integer.valueOf(133), Integer.valueOf(88), Integer.valueOf(5633), Integer.valueOf(5634)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(88), Integer.valueOf(133), Integer.valueOf(89), Integer.valueOf(5634), Integer.valueOf(5635)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(89), Integer.valueOf(133), Integer.valueOf(90), Integer.valueOf(5635), Integer.valueOf(5636)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
})))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(90), Integer.valueOf(133), Integer.valueOf(91), Integer.valueOf(5636), Integer.valueOf(5637)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}))))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(133), Integer.valueOf(91), Integer.valueOf(133), Integer.valueOf(92), Integer.valueOf(5637), Integer.valueOf(5638)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}));
}
}).eval();
}
}).eval();
}
// The head is not the list constructor. If its node forwards, the loop retries on the forward, so
// a head that forwards to a PlistCtrType is still treated as a list; a head with no forward gives
// genArb.
if(!scrutineeIter.getNode().hasForward()) {
return matchFailGenArb.eval();
}
// forward() yields the decorated forward node, which becomes the scrutinee of the next pass.
scrutineeIter = scrutineeIter.forward(); }
}
}.eval(context, appHead.eval());
}
}).eval();
}
// Nonterminal type: child 0 is the name and child 1 is the list of parameter kinds. Children 2 and
// 3 are not used.
if(scrutineeNode instanceof PnonterminalType) {
// Name of the nonterminal, read undecorated from child 0; it is the key for the declaration lookup
// and the source of the gen_ function name.
final Thunk<StringCatter> ntName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}});
// Child 1 taken as a list; only its emptiness is tested below.
final Thunk<ConsCell> ntKinds = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
return (ConsCell)scrutinee.childAsIs(1);
}});
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Failure chain for this case: matchFailNtDcls delegates to matchFailNtPair, which delegates here,
// which delegates to matchFailGenArb. A failed test anywhere inside the nonterminal case therefore
// ends in the genArb call.
final Thunk<NExpr> matchFailNtKinds = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return matchFailGenArb.eval();
}});
return new PatternLazy<ConsCell, NExpr>() { 
// Matches the kind list once; unlike the type matches there is no forwarding loop.
public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
 final ConsCell scrutinee = scrutineeIter;
// Only a nonterminal with no type parameters (empty kind list) gets a dedicated generator. A
// parameterised one falls through to genArb.
if(scrutinee.nil()) {
// The nested thunks here are each forced at once by a trailing .eval(); they only group locals.
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Pair of (type declarations, Arbitrary instances) for the nonterminal
final Thunk<NPair> matchExprNtLookup = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
// Ppair receives both lookups as thunks. fst is examined first and snd is demanded only when fst
// is non-empty, so the instance lookup is skipped for a name with no declaration.
return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Declarations are looked up by name in specEnv, whereas the instance lookup below uses env, so
// the two environments can differ.
return PgetTypeDcl.invoke(originCtx, ntName, context.childAsIsLazy(i_specEnv));
}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// The instance lookup matches on the whole undecorated type t in env.
return PgetInstanceDcl.invoke(originCtx, new StringCatter("silver:util:random:Arbitrary"), Thunk.transformUndecorate(context.childDecoratedLazy(i_t)), context.childAsIsLazy(i_env));
}
}));
}
}).eval();
}
});
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// A failed match here continues with the genArb fallback.
final Thunk<NExpr> matchFailNtPair = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return matchFailNtKinds.eval();
}
});
// Matches the lookup pair; the Ppair branch reads fst and snd through annotation getters rather
// than child indices.
return new PatternLazy<NPair, NExpr>() { 
public final NExpr eval(final DecoratedNode context, final NPair scrutineeIter) {
 final NPair scrutineeNode = scrutineeIter;
if(scrutineeNode instanceof Ppair) {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// matchFailNtDcls is used both when no declaration exists and when an instance does.
final Thunk<NExpr> matchFailNtDcls = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return matchFailNtPair.eval();
}});
return new PatternLazy<ConsCell, NExpr>() { 
// Match on the declaration list from fst; like the other list matches it tests once, with no
// forwarding loop.
public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
// Requires at least one declaration for the name in specEnv. Extra declarations still match.
if(!scrutineeIter.nil()) {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Inner match on the instance list taken from snd.
return new PatternLazy<ConsCell, NExpr>() { 
public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
 final ConsCell scrutinee = scrutineeIter;
// No Arbitrary instance for t in env while the name is declared, so the call to the per-type gen_
// function is built.
if(scrutinee.nil()) {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Declared type without an Arbitrary instance: gen_<name with ':' replaced by '_'>(depth)
return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Name text is "gen_" joined with substitute(":", "_", ntName). Example: a nonterminal named
// a:b:Expr gives gen_a_b_Expr(depth).
return Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
// The String semigroup's append member joins the prefix and the substituted name; it is called
// with a two-element argument array and no named arguments.
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("gen_"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("_"), ntName);
}
}) }, null);
}
}));
}
}))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Opening parenthesis of the gen_ call; its only argument, next, is the caller's depth expression
// undecorated.
return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(120), Integer.valueOf(97), Integer.valueOf(120), Integer.valueOf(98), Integer.valueOf(4874), Integer.valueOf(4875)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth)))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(120), Integer.valueOf(110), Integer.valueOf(120), Integer.valueOf(111), Integer.valueOf(4887), Integer.valueOf(4888)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}));
}
}).eval();
}
}).eval();
}
// An Arbitrary instance exists, so the chain leads back to genArb(depth) instead of a gen_ call.
return matchFailNtDcls.eval();
}
}.eval(context, Util.uncheckedCast(matchExprNtLookup.eval().getAnno_silver_core_snd()));
}
}).eval();
}
}).eval();
}
}).eval();
}
// No declaration for the name in specEnv; the result is genArb(depth) through the failure chain.
return matchFailNtDcls.eval();
}
}.eval(context, Util.uncheckedCast(matchExprNtLookup.eval().getAnno_silver_core_fst()));
}
}).eval();
}
// The scrutinee is not a Ppair; the chain continues to genArb.
return matchFailNtPair.eval();
}
}.eval(context, matchExprNtLookup.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
}
// The nonterminal is parameterised (non-empty kind list), so fall back.
return matchFailNtKinds.eval();
}
}.eval(context, ntKinds.eval());
}
}).eval();
}
}).eval();
}
// Terminal type: only child 0, the name, is read; there is no kind list to test, so this case goes
// straight to the declaration and instance lookups.
if(scrutineeNode instanceof PterminalType) {
// Undecorated terminal name, used for both the specEnv lookup and the gen_ name.
final Thunk<StringCatter> termName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
return (StringCatter)scrutinee.childAsIs(0);
}});
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Pair of (type declarations, Arbitrary instances) for the terminal
final Thunk<NPair> matchExprTermLookup = new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
return new Thunk<NPair>(new Thunk.Evaluable<NPair>() { public final NPair eval() {
// As in the nonterminal case, both lookups are thunks and snd is demanded only after fst is found
// non-empty.
return new Ppair(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetTypeDcl.invoke(originCtx, termName, context.childAsIsLazy(i_specEnv));
}
}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Looks up an Arbitrary instance for the whole undecorated t in env.
return PgetInstanceDcl.invoke(originCtx, new StringCatter("silver:util:random:Arbitrary"), Thunk.transformUndecorate(context.childDecoratedLazy(i_t)), context.childAsIsLazy(i_env));
}
}));
}
}).eval();
}
});
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Shorter chain than the nonterminal case: matchFailTermDcls delegates here and this goes straight
// to matchFailGenArb.
final Thunk<NExpr> matchFailTermPair = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return matchFailGenArb.eval();
}
});
return new PatternLazy<NPair, NExpr>() { 
public final NExpr eval(final DecoratedNode context, final NPair scrutineeIter) {
 final NPair scrutineeNode = scrutineeIter;
if(scrutineeNode instanceof Ppair) {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
final Thunk<NExpr> matchFailTermDcls = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return matchFailTermPair.eval();
}});
return new PatternLazy<ConsCell, NExpr>() { 
public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
// Requires at least one declaration of the terminal name in specEnv; any count above zero matches.
if(!scrutineeIter.nil()) {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new PatternLazy<ConsCell, NExpr>() { 
public final NExpr eval(final DecoratedNode context, final ConsCell scrutineeIter) {
 final ConsCell scrutinee = scrutineeIter;
// Declared terminal with no instance: builds gen_<name>(depth).
if(scrutinee.nil()) {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
// Declared type without an Arbitrary instance: gen_<name with ':' replaced by '_'>(depth)
return new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Same name construction as for nonterminals. Example: a terminal named x:y:Id_t gives
// gen_x_y_Id_t(depth).
return Pname.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("gen_"), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return Psubstitute.invoke(originCtx, new StringCatter(":"), new StringCatter("_"), termName);
}
}) }, null);
}
}));
}
}))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(124), Integer.valueOf(96), Integer.valueOf(124), Integer.valueOf(97), Integer.valueOf(5114), Integer.valueOf(5115)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}), new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(context.childDecoratedLazy(i_depth)))), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("Arbitrary.sv"), Integer.valueOf(124), Integer.valueOf(109), Integer.valueOf(124), Integer.valueOf(110), Integer.valueOf(5127), Integer.valueOf(5128)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
}
}))));
}
}));
}
}).eval();
}
}).eval();
}
// An instance exists; the result is genArb(depth).
return matchFailTermDcls.eval();
}
}.eval(context, Util.uncheckedCast(matchExprTermLookup.eval().getAnno_silver_core_snd()));
}
}).eval();
}
}).eval();
}
}).eval();
}
// No declaration in specEnv; the result is genArb(depth).
return matchFailTermDcls.eval();
}
}.eval(context, Util.uncheckedCast(matchExprTermLookup.eval().getAnno_silver_core_fst()));
}
}).eval();
}
// Not a Ppair; falls through to genArb.
return matchFailTermPair.eval();
}
}.eval(context, matchExprTermLookup.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
// No case matched this node. A node with a forward is tried again as its forward, so a type that
// forwards to an application, nonterminal or terminal type reaches that case on the next pass;
// otherwise genArb(depth) is returned.
if(!scrutineeIter.getNode().hasForward()) {
return matchFailGenArb.eval();
}
// The loop continues with the decorated forward; it ends only at a matching case or at a node
// without a forward.
scrutineeIter = scrutineeIter.forward(); }
}
}.eval(context, matchExprType.eval());
}
}).eval();
}
}).eval();
} catch(final Throwable t) {
// Wraps any Throwable with a message naming the function and keeps the original as the cause.
throw new TraceException("Error while evaluating function silver:compiler:extension:treegen:genForType", t); }
}
/**
 * Factory through which the runtime calls genForType with an argument array.
 */
public static final class Factory extends NodeFactory<NExpr> {
/**
 * Reads children 0 to 3 as env, specEnv, depth and t; the named-argument array is ignored because
 * the function has no named parameters.
 */
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PgenForType.invoke(originCtx, children[0], children[1], children[2], children[3]); }

/**
 * Type Env -> Env -> Expr -> Type -> Expr, built as nested applications onto a four-argument
 * function type with no named parameters; the argument order matches the child indices.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }

/**
 * Same full name as getName.
 */
public final String toString() { return "silver:compiler:extension:treegen:genForType"; }
}
}
