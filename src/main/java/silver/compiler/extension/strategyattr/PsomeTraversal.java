/*
 * Represents a some(s) strategy-expression node with one StrategyExpr child s and a genName String
 * annotation, and defines how its attributes are computed. The equations live in static tables
 * that every instance shares. initProductionAttributeDefinitions fills those tables, and they hold
 * nothing until it runs; when an equation is evaluated it receives the node's DecoratedNode as
 * context. The locals feed one another: sName picks the attribute name for s, sTotal asks the
 * environment whether that attribute is total, childAccesses pairs each input child of the
 * enclosing frame's signature with whether the attribute fits its type, and matchingChildren keeps
 * the children that fit. partialTranslation and totalTranslation then build Silver expression
 * trees that re-invoke the frame's production with the strategy applied to the fitting children,
 * each built from the other in the cases where it is not built directly.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PfalseConst;
import silver.compiler.definition.core.PifThenElse;
import silver.compiler.definition.core.PmkFullFunctionInvocation;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.Por;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PsnocAppExprs;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TElse_kwd;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIf_kwd;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TOr_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TThen_kwd;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.type.NType;
import silver.compiler.extension.autoattr.PmakeAnnoArg;
import silver.compiler.metatranslation.PmakeName;
import silver.core.Afst;
import silver.core.Asnd;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_HeytingAlgebra_Boolean;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfilter;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ppair;

/**
 * Production for a strategy expression written as some(s): applies the child strategy s to the
 * children of the current frame and succeeds when it succeeds on at least one of them. It never
 * forwards; its own equations are defined in initProductionAttributeDefinitions.
 */
public final class PsomeTraversal extends NStrategyExpr {

  /**
   * Index of the only child, s. Every child switch, the single row of childInheritedAttributes and
   * the slot 0 that constructDirect and Factory read all rely on it being 0.
   */
  public static final int i_s = 0;

  /**
   * Fully qualified nonterminal of each child, in child order. Prodleton.getChildTypes hands out
   * this same array object, so changes to its contents are visible there too.
   */
  public static final String [] childTypes = new String [] {"silver:compiler:extension:strategyattr:StrategyExpr"};

  /**
   * Count of local attributes this production defines, taken from Init. It sizes every per-local
   * table below, so each local key used in initProductionAttributeDefinitions must be smaller than
   * it or the store throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_someTraversal;
  /**
   * Local attribute names indexed by local key, read by getNameOfLocalAttr. Java creates it with
   * every entry null.
   */
  public static final String [] occurs_local = new String [num_local_attrs];

  /**
   * Holds the child either as a value not yet demanded or as the demanded NStrategyExpr.
   * getChild_s overwrites it with the demanded result, while getChildLazy and updateOriginInfo
   * pass on whatever is stored at that moment.
   */
  private Object child_s;



  /**
   * Primary constructor, to which the other three delegate. It stores the child without demanding
   * it, so building a node never evaluates s; origin and the unique-invocation flag go to the
   * superclass with the annotation.
   */
  public PsomeTraversal(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    super(origin, isUniqueInvocation, anno_silver_compiler_extension_strategyattr_genName);
    this.child_s = a_s;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public PsomeTraversal(final NOriginInfo origin, final Object a_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(origin, false, a_s, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Defaults the origin to null and keeps the given unique-invocation flag.
   */
  public PsomeTraversal(final boolean isUniqueInvocation, final Object a_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, isUniqueInvocation, a_s, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Defaults both the origin (null) and isUniqueInvocation (false), through the two-step chain of
   * constructors above.
   */
  public PsomeTraversal(final Object a_s, final Object anno_silver_compiler_extension_strategyattr_genName) {
    this(null, a_s, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Demands the stored child and caches it, so after the first call child_s holds the
   * NStrategyExpr itself and later calls, getChildLazy included, skip re-evaluation. If the
   * demanded value is not an NStrategyExpr, the cast throws ClassCastException.
   */
  public final NStrategyExpr getChild_s() {
    final NStrategyExpr result = (NStrategyExpr) (Util.demand(child_s));
    this.child_s = result;
    return result;
  }

  /**
   * Only i_s is decorable. Any other index, negative ones included, returns false instead of
   * throwing; getChild and getChildLazy follow the same pattern and return null.
   */
  @Override
  public boolean isChildDecorable(final int i) {
    switch (i) {
    case i_s: return true;
    default: return false;
    }
  }

  @Override
  public Object getChild(final int i) {
    switch (i) {
    // Goes through getChild_s, so asking for the child forces it and replaces the stored thunk
    // with its value.
    case i_s: return this.getChild_s();
    default: return null;
    }
  }

  /**
   * Unlike getChild, returns the raw slot without forcing it. Before getChild_s has run, that is
   * still the unevaluated value given to the constructor.
   */
  @Override
  public Object getChildLazy(final int i) {
    switch (i) {
    case i_s: return this.child_s;
    default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index, i_s included, yields null.
   */
  @Override
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }

  /**
   * Fixed at one, in agreement with i_s, childTypes and Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() { return 1; }
  // Synthesized access
  public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; };
  /**
   * Synthesized-attribute equations indexed by attribute key and sized by num_syn_attrs. Being
   * static, they serve every PsomeTraversal. Entries stay null until
   * initProductionAttributeDefinitions sets them, and getSynthesized returns whatever is stored,
   * null included.
   */
  public static final Lazy[]        synthesizedAttributes = new Lazy[num_syn_attrs];
  // Inheriteds-of-children access
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; };
  /**
   * Returns the equation row for the child with the given key; only key i_s has a row, so any
   * other key throws ArrayIndexOutOfBoundsException.
   */
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  /**
   * One row per child, indexed first by child and then by inherited-attribute key. The row for i_s
   * is allocated in the static block below.
   */
  public static final Lazy[][]      childInheritedAttributes = new Lazy[1][];
  // Locals access
  public static final boolean[]                     localDecorable                         = new boolean[num_local_attrs];
  /**
   * Equations for locals, indexed by local key. initProductionAttributeDefinitions fills the
   * sName, sTotal, childAccesses and matchingChildren entries.
   */
  public static final Lazy[]                     localAttributes                        = new Lazy[num_local_attrs];
  public static final Lazy[]                     localDecSites                          = new Lazy[num_local_attrs];
  public static final Lazy[][]                   localInheritedAttributes               = new Lazy[num_local_attrs][];
  public static final boolean[]                     localIsForward                         = new boolean[num_local_attrs];
  /**
   * These accessors index the static per-local tables directly, so a key at or above
   * num_local_attrs throws ArrayIndexOutOfBoundsException rather than returning a default.
   */
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  // Forwarding access
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  /**
   * Inherited equations for a forward, sized by num_inh_attrs and returned by
   * getForwardInheritedAttributes. hasForward below reports false for this production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  /**
   * Paired with evalForward, which throws. Reporting true here without giving evalForward a real
   * equation would turn every forward demand into a SilverInternalError.
   */
  public boolean hasForward() { return false; }

  /**
   * Throws unconditionally, because this production computes no forward tree.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:strategyattr:someTraversal erroneously claimed to forward");
  }

  /**
   * Rebuilds an undecorated node from a decorated context. The child comes from the context in
   * lazy undecorated form, while origin and genName are taken from this node; isUniqueInvocation
   * falls back to false through the three-argument constructor.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PsomeTraversal(origin, context.childUndecoratedLazy(i_s), anno_silver_compiler_extension_strategyattr_genName);
  }

  static {
    // Allocates the inherited-equation row for s when the class is initialized.
    // initProductionAttributeDefinitions writes isOutermost into this row, and calling that static
    // method initializes the class first, so the row exists by then.
    childInheritedAttributes[i_s] = new Lazy[num_inh_attrs];
  }
  /**
   * One entry per child, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1
  };
  /**
   * Sized per local attribute; Java leaves every entry at zero.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


  /**
   * Builds a new node of this production that keeps the same genName. The new node's origin info
   * names this node as its origin and, when a redex is given, that redex as well; both kinds are
   * marked SET_AT_NEW_OIT. The child is demanded here through getChild_s, unlike in
   * updateOriginInfo.
   */
  @SuppressWarnings("unchecked")
  public NStrategyExpr duplicate(final Node redex, final ConsCell notes) {
    // The child is duplicated with a null redex, so only this top node carries the redex origin.
    // The origin notes are passed on to the child unchanged.
    final NOriginInfo redexOI;
    // A non-null redex selects the origin-and-redex kind, which carries the notes in both of its
    // note positions. A null redex, which is what the child receives, selects the plain origin
    // kind.
    if (redex != null) {
      redexOI = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    } else {
      redexOI = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    }
    return new PsomeTraversal(redexOI, this.getChild_s().duplicate(null, notes), anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Replaces only the origin. The child slot is passed as stored, so a child not yet evaluated
   * stays unevaluated, and the new node holds the same child reference rather than a duplicate.
   */
  public NStrategyExpr updateOriginInfo(final NOriginInfo newOriginInfo) {
    return new PsomeTraversal(newOriginInfo, this.child_s, anno_silver_compiler_extension_strategyattr_genName);
  }

  /**
   * Installs every equation of this production into the static tables; until it runs, those slots
   * are null. Each Lazy is one object shared by all nodes and gets the evaluating node through its
   * context argument. Order matters only for the two collection attributes, whose objects must
   * exist before a base or a piece is attached to them.
   */
  static void initProductionAttributeDefinitions() {
    // Unparse wraps the child's own unparse. For example, a child that unparses as "fail" gives
    // "some(fail)".
    synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      return new StringCatter (new StringCatter ("some("), new StringCatter (( (StringCatter) (context.childDecorated(i_s)).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_strategyattr_StrategyExpr)), new StringCatter (")")));
      }
    };
    // sName is fromMaybe over the child's attrRefName: a just value is used as it stands, and only
    // nothing falls back to the genName of the undecorated term followed by "_some_arg". For
    // example, attrRefName just("r") gives "r", while nothing with genName "g" gives "g_some_arg".
    // The fallback sits in a thunk, so genName is read only when it is needed.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      return Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return ((AgenName) Util.<Object> uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();}}), new StringCatter ("_some_arg")}, null);}}), context.childDecoratedSynthesizedLazy(i_s, Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
      }
    };
    // sTotal passes the env inherited by this node and the sName local to attrIsTotal. Its Boolean
    // result chooses the branch in both partialTranslation and totalTranslation.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_394_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      return PattrIsTotal.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal));
      }
    };
    // The collection object is created only if none exists yet, so pieces that aspects add to
    // this production's equation are kept; this production supplies the base.
    if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      // The collection object is built with the same attribute key it is stored under.
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAliftedStrategies(Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_liftedStrategies__ON__silver_compiler_extension_strategyattr_StrategyExpr]).setBase(new Lazy() {
      public final Object eval(final DecoratedNode context) {
      // If the child already has an attribute name (attrRefName isJust), nothing is lifted and the
      // base is the empty list. Otherwise the base is a one-element list pairing sName with the
      // decorated child, so the child's strategy is lifted under the same name that sName refers
      // to. For example, attrRefName nothing and genName "g" give [("g_some_arg", s)].
      return (((Boolean) ((NMaybe) (context.childDecorated(i_s)).synthesized(Init.silver_compiler_extension_strategyattr_attrRefName__ON__silver_compiler_extension_strategyattr_StrategyExpr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? (ConsCell.nil) : (new ConsCell(
      		new Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), context.childDecoratedLazy(i_s)),
      		ConsCell.nil));
      }
    });
    // The same create-if-absent guard as for liftedStrategies, applied here to containsTraversal.
    if (synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] == null) {
      synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new CAcontainsTraversal(Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr);
    }
    ((CollectionAttribute) synthesizedAttributes[Init.silver_compiler_extension_strategyattr_containsTraversal__ON__silver_compiler_extension_strategyattr_StrategyExpr]).addPiece(new Lazy() {
      public final Object eval(final DecoratedNode context) {
      // The piece this production adds is the constant true, whatever the child is.
      return true;
      }
    });
    // The child s is always told it is not outermost, whatever this node's own isOutermost value
    // is.
    childInheritedAttributes[i_s][Init.silver_compiler_extension_strategyattr_isOutermost__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      return false;
      }
    };
    // For each input element of the frame's signature, in signature order, pairs its elementName
    // with the verdict of attrMatchesFrame for the env, sName and that element's type. The type
    // goes through attrAccessCopy, and each element is decorated with no inherited equations. For
    // example, inputs a and n where only a's type matches give [("a", true), ("n", false)]. The
    // list always has one entry per input element, which keeps both translations' argument lists
    // at the production's arity.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NPair> (){public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {return new Ppair(false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return ((Decorable) (Util.<Object> demandIndex(children, 0))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);}}), new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PattrMatchesFrame.invoke(originCtx, context.contextInheritedLazy(Init.silver_compiler_definition_env_env__ON__silver_compiler_extension_strategyattr_StrategyExpr), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return originCtx.attrAccessCopy(((NType) (((Decorable) (Util.<Object> demandIndex(children, 0))).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))));}}));}}));}

      // Runtime type of the lambda above, a function from NamedSignatureElement to a Pair of
      // String and Boolean. It must agree with what invoke builds.
      public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean")));}

      // Text shown when this lambda is printed.
      public final String toString() {return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:407:6";}
      }, new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature);}})}, null);
      }
    };
    // Filters childAccesses on snd and then maps fst, keeping the names of matching children in
    // signature order. For example, [("a",true),("n",false),("b",true)] gives ["a","b"]. The list
    // is empty when no child matches, and both translations test that case with null.
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_410_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {silver.core.Init.global_fst, new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Pfilter.invoke(new OriginContext(context.getNode(), null), silver.core.Init.global_snd, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal));}})}, null);
      }
    };
    // partialTranslation is the expression tree that yields a Maybe of the rebuilt frame. It
    // depends on totalTranslation only when sTotal holds and some child matches; in every other
    // case it builds its tree directly.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      // When sTotal holds, a non-empty matchingChildren gives asPartial of totalTranslation, and
      // an empty one gives silver:core:nothing(). When sTotal does not hold, the result is an
      // if-then-else whose else branch is also nothing(). Every token here takes its location from
      // the ambient origin's parsed location when there is one; otherwise it uses a fixed fallback
      // location, or bogusLoc for the || and false tokens.
      return (((Boolean) (context.localAsIs(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_394_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal))).booleanValue()) ? ((new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_410_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal));}})}, null).booleanValue()) ? (PasPartial.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr))) : (new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 416, 25, 416, 31, 17575, 17581), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})),
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TColon_t(new StringCatter(":"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 416, 31, 416, 32, 17581, 17582), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
          new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("core"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 416, 32, 416, 36, 17582, 17586), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})),
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TColon_t(new StringCatter(":"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 416, 36, 416, 37, 17586, 17587), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
          new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("nothing"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 416, 37, 416, 44, 17587, 17594), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})))))),
        new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TLParen_t(new StringCatter("("), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 416, 44, 416, 45, 17594, 17595), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
        new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TRParen_t(new StringCatter(")"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 416, 45, 416, 46, 17595, 17596), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})))) : (new PifThenElse(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
        new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIf_kwd(new StringCatter("if"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 424, 8, 424, 10, 17906, 17908), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
        new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return Pfoldr.invoke(new OriginContext(context.getNode(), null),
          new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Por.factory.invokePartial(new int[] {1}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return new TOr_t(new StringCatter("||"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})});}}),
          new PfalseConst(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TFalse_kwd(new StringCatter("false"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PbogusLoc.invoke(new OriginContext(context.getNode(), null));}}), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})),
          new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr> (){public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {return new Paccess(originCtx.makeNewConstructionOrigin(true), false,
            new Paccess(originCtx.makeNewConstructionOrigin(true), false,
              new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Util.<Object> demandIndex(children, 0);}}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 424, 11, 430, 33, 17909, 18119));}}))),
              new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TDot_t(new StringCatter("."), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 429, 51, 429, 52, 18062, 18063), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
              new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), 424, 11, 430, 33, 17909, 18119));}})))),
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TDot_t(new StringCatter("."), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 429, 64, 429, 65, 18075, 18076), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
            new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("isJust"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 429, 65, 429, 71, 18076, 18082), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}})))));}

      // Runtime type of the lambda used in the if-condition, a function from String to Expr. It
      // turns each matching child name c into c.<sName>.isJust. foldr with Por (only its token, at
      // position 1, is supplied) and a false seed joins these as a.x.isJust || (b.x.isJust ||
      // false). An empty list yields plain false, so evaluation falls through to nothing().
      public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:Expr"));}

      // Text shown when this lambda is printed.
      public final String toString() {return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:424:11";}
      }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_410_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal)}, null);}}));}}),
        new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TThen_kwd(new StringCatter("then"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 431, 8, 431, 12, 18128, 18132), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
        new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 432, 10, 432, 16, 18143, 18149), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})),
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TColon_t(new StringCatter(":"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 432, 16, 432, 17, 18149, 18150), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
            new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("core"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 432, 17, 432, 21, 18150, 18154), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})),
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TColon_t(new StringCatter(":"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 432, 21, 432, 22, 18154, 18155), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("just"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 432, 22, 432, 26, 18155, 18159), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})))))),
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TLParen_t(new StringCatter("("), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 432, 26, 432, 27, 18159, 18160), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
          new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
            new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);}}));}})),
            new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr> (){public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {return Util.<Boolean> uncheckedCast(((Asnd) (Util.<Object> demandIndex(children, 0))).getAnno_silver_core_snd()).booleanValue() ? (new PapplicationExpr(originCtx.makeNewConstructionOrigin(true), false,
              new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 439, 39, 439, 45, 18409, 18415), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}})),
                new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TColon_t(new StringCatter(":"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 439, 45, 439, 46, 18415, 18416), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                new PqNameCons(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("core"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 439, 46, 439, 50, 18416, 18420), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}})),
                new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TColon_t(new StringCatter(":"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 439, 50, 439, 51, 18420, 18421), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new PnameIdLower(originCtx.makeNewConstructionOrigin(true), false,
                new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("fromMaybe"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 439, 51, 439, 60, 18421, 18430), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}})))))),
              new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TLParen_t(new StringCatter("("), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 439, 60, 439, 61, 18430, 18431), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
              new PsnocAppExprs(originCtx.makeNewConstructionOrigin(true), false,
                new PoneAppExprs(originCtx.makeNewConstructionOrigin(true), false, new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Util.<Object> uncheckedCast(((Afst) (Util.<Object> demandIndex(children, 0))).getAnno_silver_core_fst());}}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 433, 12, 444, 59, 18173, 18724));}}))))),
                new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TComma_t(new StringCatter(","), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 439, 73, 439, 74, 18443, 18444), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                new PpresentAppExpr(originCtx.makeNewConstructionOrigin(true), false, new Paccess(originCtx.makeNewConstructionOrigin(true), false,
                  new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Util.<Object> uncheckedCast(((Afst) (Util.<Object> demandIndex(children, 0))).getAnno_silver_core_fst());}}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 433, 12, 444, 59, 18173, 18724));}}))),
                  new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TDot_t(new StringCatter("."), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 439, 87, 439, 88, 18457, 18458), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
                  new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), 433, 12, 444, 59, 18173, 18724));}})))))),
              new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TRParen_t(new StringCatter(")"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 439, 100, 439, 101, 18470, 18471), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}))) : (new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Util.<Object> uncheckedCast(((Afst) (Util.<Object> demandIndex(children, 0))).getAnno_silver_core_fst());}}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 433, 12, 444, 59, 18173, 18724));}}))));}

      // Runtime type of the argument lambda in the then-branch, which maps childAccesses and not
      // matchingChildren, so every input child gets an argument. A pair marked true becomes
      // silver:core:fromMaybe(c, c.<sName>), so a matching child on which the strategy fails keeps
      // its old value; a pair marked false passes c unchanged. For example,
      // [("a",true),("n",false)] gives fromMaybe(a, a.x) and n, and the call is wrapped in
      // silver:core:just.
      public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));}

      // Text shown when this lambda is printed. After it, the then-branch builds annotation
      // arguments by mapping makeAnnoArg, with the output element's name fixed as its first
      // argument, over the frame's named input elements.
      public final String toString() {return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:433:12";}
      }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)}, null);}}),
            new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeAnnoArg.factory.invokePartial(new int[] {0}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);}})});}}), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);}})}, null);}}));}}))),
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TRParen_t(new StringCatter(")"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 444, 59, 444, 60, 18724, 18725), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})),
        new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TElse_kwd(new StringCatter("else"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 8, 445, 12, 18734, 18738), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
        new PapplicationEmpty(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
          new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("silver"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 13, 445, 19, 18739, 18745), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})),
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TColon_t(new StringCatter(":"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 19, 445, 20, 18745, 18746), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
            new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("core"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 20, 445, 24, 18746, 18750), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})),
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TColon_t(new StringCatter(":"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 24, 445, 25, 18750, 18751), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
            new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false,
            new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TIdLower_t(new StringCatter("nothing"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 25, 445, 32, 18751, 18758), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}})))))),
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TLParen_t(new StringCatter("("), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 32, 445, 33, 18758, 18759), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}),
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TRParen_t(new StringCatter(")"), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("StrategyExpr.sv"), 445, 33, 445, 34, 18759, 18760), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));}}))));}}))));
      }
    };
    // totalTranslation invokes the frame's production directly only when sTotal holds and some
    // child matches; otherwise it wraps partialTranslation in asTotal. partialTranslation depends
    // on this equation only in that first case, and this equation depends on partialTranslation
    // only in the opposite case, so neither demands the other in a loop. Both conditions must
    // change together to keep it that way.
    synthesizedAttributes[Init.silver_compiler_extension_strategyattr_totalTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      // conj gets sTotal and the not-null test as lazy arguments. For example, sTotal true,
      // matchingChildren ["a"] and childAccesses [("a",true),("n",false)] give P(a.x, n,
      // annotations), where P is the frame's fullName and x is sName. The else branch passes
      // asTotal the output element's type, copied with attrAccessCopy, together with
      // partialTranslation.
      return (new Isilver_core_HeytingAlgebra_Boolean().getMember_conj().invoke(new OriginContext(context.getNode(), null), new Object[] {context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_394_8_sTotal__ON__silver_compiler_extension_strategyattr_someTraversal), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return new Isilver_core_HeytingAlgebra_Boolean().getMember_not().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_410_8_matchingChildren__ON__silver_compiler_extension_strategyattr_someTraversal));}})}, null);}})}, null).booleanValue()) ? (PmkFullFunctionInvocation.invoke(new OriginContext(context.getNode(), null),
        new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PqName.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext);}}));}})),
        new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new NodeFactory<NExpr> (){public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {return Util.<Boolean> uncheckedCast(((Asnd) (Util.<Object> demandIndex(children, 0))).getAnno_silver_core_snd()).booleanValue() ? (new Paccess(originCtx.makeNewConstructionOrigin(true), false,
          new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Util.<Object> uncheckedCast(((Afst) (Util.<Object> demandIndex(children, 0))).getAnno_silver_core_fst());}}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 457, 32, 457, 44, 19168, 19180));}}))),
          new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return new TDot_t(new StringCatter("."), (NLocation) Util.<Object> uncheckedCast(PfromMaybe.invoke(originCtx, new Ploc(false, new StringCatter("StrategyExpr.sv"), 457, 44, 457, 45, 19180, 19181), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));}}))));}}),
          new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_393_8_sName__ON__silver_compiler_extension_strategyattr_someTraversal), new Ploc(false, new StringCatter("StrategyExpr.sv"), 457, 45, 457, 57, 19181, 19193));}}))))) : (new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false, new PqNameId(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeName.invoke(originCtx, new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return Util.<Object> uncheckedCast(((Afst) (Util.<Object> demandIndex(children, 0))).getAnno_silver_core_fst());}}), new Ploc(false, new StringCatter("StrategyExpr.sv"), 458, 32, 458, 44, 19228, 19240));}}))));}

      // Runtime type of the argument lambda, a function from a Pair of String and Boolean to Expr.
      // Unlike the partial case, a matching child becomes c.<sName> directly, with no fromMaybe,
      // and a non-matching child passes c as it is.
      public final TypeRep getType() {return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("Boolean"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));}

      // Text shown when this lambda is printed. The annotation arguments after it are built the
      // same way as in partialTranslation's then-branch.
      public final String toString() {return "lambda at silver:compiler:extension:strategyattr:StrategyExpr.sv:455:11";}
      }, context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyExpr_sv_405_8_childAccesses__ON__silver_compiler_extension_strategyattr_someTraversal)}, null);}}),
        new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return PmakeAnnoArg.factory.invokePartial(new int[] {0}, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);}})});}}), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_namedInputElements__ON__silver_compiler_definition_env_NamedSignature);}})}, null);}}))) : (PasTotal.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object> (){public final Object eval(){return new OriginContext(context.getNode(), null).attrAccessCopy((NType) ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_strategyattr_StrategyExpr)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement));}}), context.contextSynthesizedLazy(Init.silver_compiler_extension_strategyattr_partialTranslation__ON__silver_compiler_extension_strategyattr_StrategyExpr)));
      }
    };
  }

  /**
   * Runtime type-information entry for this production. It rebuilds nodes from ASTs through reify,
   * or from argument arrays through constructDirect, and reports the production's name, type text,
   * arity and tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PsomeTraversal> {

    public Prodleton() {
        super();
    }

    /**
     * Checks the result type, the child count and the annotation names, in that order, before
     * reifying anything. It then reifies the child and the genName annotation, wrapping any
     * SilverException in a trace exception that names the part that failed.
     */
    public PsomeTraversal reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when assertions are enabled. annotationASTs is read at the positions that
      // annotationNames describes, so the two arrays must have equal lengths.
      assert(annotationNames.length == annotationASTs.length);
      // Fixed at 0, because genName is the only annotation the name check below allows.
      int genNameIndex = 0;

      final TypeRep givenType;

      // Check the type against the given resultType
      givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // Fails before any child is reified when the requested type cannot unify with StrategyExpr.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:someTraversal AST.");
      }

      // Check child count
      if(childASTs.length != 1) {
        // Exactly one child AST is required; zero or two or more fail here.
        throw new SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // Check annotations
      final String[] expectedAnnotationNames = {"silver:compiler:extension:strategyattr:genName"};
      // Arrays.equals compares both length and order, so a missing, extra or differently named
      // annotation fails, and so does an empty array.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:strategyattr:someTraversal expected " + Util.namesToString(expectedAnnotationNames, "no") +  " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Starts as null and is always assigned in the try, because its catch block throws.
      Object a_s = null;

      try {
        // Reifies the only child as a StrategyExpr, passing on the same rules.
        a_s = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"),childASTs[0]);
      } catch(final SilverException e) {
        // Wraps the failure with the production name and the child name "s", keeping the original
        // exception as its cause.
        throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "s", 1, 0, e);
      }

      Object anno_silver_compiler_extension_strategyattr_genName = null;

    try {
      // Reifies genName as a String from the annotation AST at genNameIndex.
      anno_silver_compiler_extension_strategyattr_genName = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
    } catch (SilverException e) {
      // Wraps the failure with the production name and the full annotation name, keeping the
      // cause.
      throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:someTraversal", "silver:compiler:extension:strategyattr:genName", e);
    }
        // The origin points at the source AST and is marked SET_FROM_REIFICATION_OIT, with rules
        // in the position where duplicate passes notes.
        return new PsomeTraversal(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a_s, anno_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Reads slot 0 of each array without checking lengths, so an empty array throws
     * ArrayIndexOutOfBoundsException and extra elements are ignored. c is reset between the two
     * reads because children and annotations are indexed separately. The node gets a null origin
     * and is not a unique invocation.
     */
    public PsomeTraversal constructDirect(final Object[] children, final Object[] annotations) {
      int c = 0;
      final Object a_s = children[c];
      c += 1;

      c = 0;
      final Object anno_silver_compiler_extension_strategyattr_genName = annotations[c];
      c += 1;
      return new PsomeTraversal(a_s, anno_silver_compiler_extension_strategyattr_genName);
    }

    /**
     * Same name as the node's own getName.
     */
    public String getName() {
      return "silver:compiler:extension:strategyattr:someTraversal";
    }

    /**
     * Every StrategyExpr production shares this nonterminal entry.
     */
    public RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }

    /**
     * Signature text with the child's name and type as declared.
     */
    public String getTypeUnparse() {
      return "top::StrategyExpr ::= s::StrategyExpr ";
    }

    /**
     * Matches getNumberOfChildren and the child count that reify requires.
     */
    @Override
    public int getChildCount() {
      return 1;
    }

    /**
     * Matches the single annotation name that reify accepts.
     */
    @Override
    public int getAnnoCount() {
      return 1;
    }

    /**
     * Returns the occurs_inh array of the enclosing nonterminal class, not a copy of it.
     */
    public String[] getOccursInh() {
      return occurs_inh;
    }

    /**
     * Returns childTypes itself rather than a copy.
     */
    public String[] getChildTypes() { return childTypes; }

    /**
     * Returns the static table itself, so writes made through it affect every node of this
     * production.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  /**
   * The single Prodleton instance, shared by every node through getProdleton.
   */
  public static final RTTIManager.Prodleton<PsomeTraversal> prodleton = new Prodleton();

  /**
   * Returns the shared static instance, not a new object for each node.
   */
  @Override
  public RTTIManager.Prodleton<PsomeTraversal> getProdleton() { return prodleton; }

  /**
   * Same fully qualified name that Prodleton.getName and Factory.toString use.
   */
  public String getName() {return "silver:compiler:extension:strategyattr:someTraversal";}

  /**
   * Every node of this production has type StrategyExpr, whatever its child is.
   */
  public final TypeRep getType() {return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");}

  /**
   * Builds nodes when the production is called as a function value; its shared instance is the
   * static factory field below.
   */
  public static final class Factory extends NodeFactory<NStrategyExpr> {

    public Factory() {}

    /**
     * Builds a node from slot 0 of each array, with a fresh construction origin marked as newly
     * constructed; the node is not a unique invocation.
     */
    public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Extra elements in either array are ignored, and an empty array throws
      // ArrayIndexOutOfBoundsException.
      return new PsomeTraversal(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }

    /**
     * Function type with one positional StrategyExpr parameter and one named parameter, genName of
     * type String, returning StrategyExpr. It is layered as nested type applications over the
     * function constructor.
     */
    public final AppTypeRep getType() {return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {"genName"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));}

    /**
     * Prints as the production's fully qualified name.
     */
    public final String toString() {return "silver:compiler:extension:strategyattr:someTraversal";}
  }
  /**
   * Shared factory instance; Factory keeps no per-call state, so one instance serves every
   * invocation.
   */
  public static final NodeFactory<NStrategyExpr> factory = new Factory();
}
