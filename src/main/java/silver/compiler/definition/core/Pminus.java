/*
 * Defines the tree node for the subtraction expression `e1 - e2`, with two expression children
 * around the minus token. Its meaning comes from forwarding: evalForward builds the call
 * `silver:core:sub(e1, e2)` and hands this node's own decorated children to that call through
 * wrapper nodes, and getChildDecSite finds those wrappers again. Attribute equations live in
 * static tables shared by every instance, indexed by attribute number.
 * initProductionAttributeDefinitions fills the unparse slot. The nested Prodleton and Factory
 * classes build instances from reflected ASTs, positional child arrays or function-style
 * application.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pminus extends NExpr
{
  /**
   * Child positions used by the getters, the attribute tables and childInheritedAttributes;
   * position 1 holds the minus token.
   */
  public static final int i_e1 = 0;
  public static final int i__G_1 = 1;
  public static final int i_e2 = 2;
  /**
   * Declared type of each child by position; the token child has null because it is never
   * decorated.
   */
  public static final String[] childTypes = new String[] {
	"silver:compiler:definition:core:Expr",
	null,
	"silver:compiler:definition:core:Expr"
  };
  /**
   * Size of every per-local table below, taken from the shared Init counter for this production.
   */
  public static final int num_local_attrs = silver.compiler.definition.core.Init.count_local__ON__silver_compiler_definition_core_minus;
  public static final String[] occurs_local = new String[Pminus.num_local_attrs];
  /**
   * Synthesized equations indexed by NExpr attribute number; only slots assigned in
   * initProductionAttributeDefinitions are non-null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, allocated only for the two Expr children in the static block; row 1 stays
   * null, which matches isChildDecorable returning false for the token.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[Pminus.num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[Pminus.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pminus.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pminus.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pminus.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[Pminus.num_local_attrs];
  static {
    Pminus.childInheritedAttributes[i_e1] = new Lazy[NExpr.num_inh_attrs];
    Pminus.childInheritedAttributes[i_e2] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Single runtime-type descriptor returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pminus> prodleton = new Prodleton();

  /**
   * Each child field may hold an unevaluated thunk until its getter forces it and stores the
   * result back.
   */
  private Object child_e1;
  private Object child__G_1;
  private Object child_e2;
  /**
   * Main constructor; the others fill in a null origin and/or false for isUniqueInvocation.
   */
  public Pminus(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    super(origin, isUniqueInvocation);
    this.child_e1 = c_e1;
    this.child__G_1 = c__G_1;
    this.child_e2 = c_e2;
  }

  public Pminus(final NOriginInfo origin, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(origin, false,
         c_e1, c__G_1, c_e2);
  }

  public Pminus(final boolean isUniqueInvocation, final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(null, isUniqueInvocation,
         c_e1, c__G_1, c_e2);
  }

  public Pminus(final Object c_e1, final Object c__G_1, final Object c_e2) {
    this(null,
         c_e1, c__G_1, c_e2);
  }

  /**
   * Util.demand evaluates the stored value if it is still a thunk; writing the result back means
   * later calls skip evaluation, and getChildLazy then sees the forced value too.
   */
  public final NExpr getChild_e1() {
    final NExpr result = (NExpr)Util.demand(this.child_e1);
    this.child_e1 = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as getChild_e1, cast to the minus token type.
   */
  public final TMinus_t getChild__G_1() {
    final TMinus_t result = (TMinus_t)Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }

  public final NExpr getChild_e2() {
    final NExpr result = (NExpr)Util.demand(this.child_e2);
    this.child_e2 = result;
    return result;
  }

  /**
   * Only the two Expr children can be decorated; the token at index 1 and any out-of-range index
   * report false.
   */
  @Override
  public boolean isChildDecorable(int index) {
    switch (index) {
    case 0: return true;
    case 1: return false;
    case 2: return true;
    default: return false;
    }
  }

  /**
   * Forces the child through its getter, so calling this may run a pending thunk; unknown indexes
   * give null.
   */
  @Override
  public Object getChild(int index) {
    switch (index) {
    case 0: return this.getChild_e1();
    case 1: return this.getChild__G_1();
    case 2: return this.getChild_e2();
    default: return null;
    }
  }

  /**
   * Returns the field as stored, thunk or value, without forcing it.
   */
  @Override
  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return this.child_e1;
    case 1: return this.child__G_1;
    case 2: return this.child_e2;
    default: return null;
    }
  }

  /**
   * Each case gives the path from the decorated node to where that child's decoration lives inside
   * the forward tree; index 1 and unknown indexes give null because those children are not
   * decorated.
   */
  @Override
  public Lazy getChildDecSite(int index) {
    switch (index) {
    // Path from this node's forward down to where child 0 is decorated: application, then the
    // argument list (snoc), its one-element list, the present argument, then the wrapped Expr. It
    // must match the shape built in evalForward. If that shape changes, this path points at the
    // wrong node.
    case 0: return (final DecoratedNode context) -> {
      return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
    };
    // For e2 the path is shorter: child 2 of the application is the snoc list, whose child 2 is
    // the second present argument, whose child 0 is the wrapper around e2.
    case 2: return (final DecoratedNode context) -> {
      return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
    };
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  public Lazy getSynthesized(final int index) {
    return Pminus.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pminus.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pminus.childInheritedAttributes[key];
  }

  /**
   * Rebuilds the node from the context's undecorated children while keeping the original origin;
   * the token is reused as stored because it never takes part in decoration.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pminus(this.origin, context.childUndecoratedLazy(0), this.child__G_1, context.childUndecoratedLazy(2));
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds `silver:core:sub(e1, e2)` as a tree. The function name is a qualified name of three
   * lower-case identifiers joined by colon tokens, and the argument list is a snoc of a
   * one-element list and a second argument. The whole tree is then duplicated for forwarding with
   * this node as the redex.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Each constructed node gets a fresh construction origin from the node being decorated, so the
    // forward tree's origins point back here.
    return new PapplicationExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PbaseExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        // Each synthesized token takes the parsed location of the ambient origin when fromMaybe
        // finds one, and otherwise the fixed location given in the Ploc.
        return new TIdLower_t(new StringCatter("silver"), Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(827), Integer.valueOf(28), Integer.valueOf(827), Integer.valueOf(34), Integer.valueOf(25815), Integer.valueOf(25821)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Evaluated only if fromMaybe demands this thunk, so the ambient-origin lookup runs
            // lazily per token.
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(827), Integer.valueOf(34), Integer.valueOf(827), Integer.valueOf(35), Integer.valueOf(25821), Integer.valueOf(25822)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameCons(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        return new TIdLower_t(new StringCatter("core"), Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(827), Integer.valueOf(35), Integer.valueOf(827), Integer.valueOf(39), Integer.valueOf(25822), Integer.valueOf(25826)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        return new TColon_t(new StringCatter(":"), Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(827), Integer.valueOf(39), Integer.valueOf(827), Integer.valueOf(40), Integer.valueOf(25826), Integer.valueOf(25827)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PqNameId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        return new TIdLower_t(new StringCatter("sub"), Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(827), Integer.valueOf(40), Integer.valueOf(827), Integer.valueOf(43), Integer.valueOf(25827), Integer.valueOf(25830)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))))), new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        return new TLParen_t(new StringCatter("("), Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(827), Integer.valueOf(43), Integer.valueOf(827), Integer.valueOf(44), Integer.valueOf(25830), Integer.valueOf(25831)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PsnocAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PoneAppExprs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        // Wraps the already decorated e1 from this context rather than a fresh copy, so the
        // forward call sees the same decoration, and getChildDecSite case 0 leads to this wrapper.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.createDecoratedChild(0));
      }
    }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        return new TComma_t(new StringCatter(","), Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(827), Integer.valueOf(54), Integer.valueOf(827), Integer.valueOf(55), Integer.valueOf(25841), Integer.valueOf(25842)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new PpresentAppExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        // Same as the first argument but for e2; getChildDecSite case 2 depends on this wrapper
        // staying at child 0 of the second present argument.
        return new NExpr.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.createDecoratedChild(2));
      }
    }))), new Thunk<Object>(new Thunk.Evaluable<Object>() {

      public final Object eval() {
        
        return new TRParen_t(new StringCatter(")"), Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(), null), new Ploc(false, new StringCatter("Expr.sv"), Integer.valueOf(827), Integer.valueOf(66), Integer.valueOf(827), Integer.valueOf(67), Integer.valueOf(25853), Integer.valueOf(25854)), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null), new PambientOrigin(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })).duplicateForForwarding(context.getNode(), "Expr.sv:827:14");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pminus.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pminus.localIsForward[key];
  }

  public boolean isLocalDecorable(final int key) {
    return Pminus.localDecorable[key];
  }

  public Lazy getLocal(final int key) {
    return Pminus.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pminus.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pminus.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pminus.occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:definition:core:minus";
  }

  /**
   * Copies this node with new origin info recording it as the source. Both Expr children are
   * duplicated recursively with a null redex, while the token object is shared.
   */
  public NExpr duplicate(final Node redex, final ConsCell notes) {
    NOriginInfo oi;
    // A non-null redex adds redex information to the origin; otherwise only the origin and notes
    // are recorded.
    if (redex != null)
      oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
     else oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
    // Calling the getters here forces both Expr children, unlike updateOriginInfo, which passes
    // the fields through unforced.
    return new Pminus(oi, this.getChild_e1().duplicate(null, notes), this.child__G_1, this.getChild_e2().duplicate(null, notes));
  }

  /**
   * Shallow copy that changes only the origin; child fields are passed as stored, so thunks stay
   * unevaluated.
   */
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new Pminus(oi, this.child_e1, this.child__G_1, this.child_e2);
  }

  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Installs the unparse equation into the shared table. Until this runs, getSynthesized returns
   * null for that attribute.
   */
  static void initProductionAttributeDefinitions() {
    Pminus.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new Lazy() {

      public final Object eval(final DecoratedNode context) {
        // Unparse is e1's unparse appended to the rest, so with e1 giving "a" and e2 giving "b"
        // the result is "a - b".
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            
            // Held in a thunk, so e2's unparse and the " - " append are computed only when the
            // outer append demands them.
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" - "), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
          }
        })}, null);}
    };
  }

  public RTTIManager.Prodleton<Pminus> getProdleton() {
    return Pminus.prodleton;
  }

  /**
   * Reflection descriptor: reports name, child count and types, and rebuilds nodes from ASTs or
   * plain arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pminus>
  {
    public String getName()
    {
      return ("silver:compiler:definition:core:minus");
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton()
    {
      return (NExpr.nonterminalton);
    }
    public String getTypeUnparse()
    {
      // Signature text shown to users; it lists the token child as the literal '-'.
      return ("top::Expr ::= e1::Expr '-' e2::Expr ");
    }
    public int getChildCount()
    {
      return (3);
    }
    public int getAnnoCount()
    {
      return 0;
    }
    public String[] getOccursInh()
    {
      return Pminus.occurs_inh;
    }
    public String[] getChildTypes()
    {
      return Pminus.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes()
    {
      return Pminus.childInheritedAttributes;
    }
    /**
     * Checks in order that the requested type unifies with Expr, that there are exactly three
     * child ASTs and that there are no annotations, then reifies the children left to right. For
     * example, two child ASTs fail with "expected 3 child(ren), but got 2."
     */
    public Pminus reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
    {
      // Checked only when Java assertions are enabled; the annotation check below runs regardless.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
      // A requested type that cannot unify with Expr is rejected before any child is touched.
      if (TypeRep.unify(resultType, givenType) == false)
      throw new SilverError((("reify is constructing " + resultType.toString()) + (", but found " + givenType.toString())) + (" production silver:compiler:definition:core:minus AST."));
      if (childASTs.length != 3)
      throw new SilverError(("Production silver:compiler:definition:core:minus expected " + 3) + (" child(ren), but got " + childASTs.length) + (".")); 
      final String[] expectedAnnotationNames = new String[0];

      // The expected list is empty, so any supplied annotation name causes an error.
      if (Arrays.equals(annotationNames, expectedAnnotationNames) == false)
      throw new SilverError((("Production silver:compiler:definition:core:minus expected " + Util.namesToString(expectedAnnotationNames, "no")) + (" annotation(s), but got " + Util.namesToString(annotationNames, "none"))) + ("."));
      Object c_e1 = null;
      Object c__G_1;
      // Each child is reified in its own try so a failure is rethrown tagged with the production
      // name, the child name and its position out of three.
      try {
      c_e1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      c__G_1 = null;
      } catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:core:minus", "e1", 3, 0, e);}
      Object c_e2;
      try {
      c__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Minus_t"), childASTs[1]);
      c_e2 = null;
      } catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:core:minus", "_G_1", 3, 1, e);}
      try {
      c_e2 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (final SilverException e) {throw new ChildReifyTraceException("silver:compiler:definition:core:minus", "e2", 3, 2, e);}
      // The new node's origin refers to the source AST and rule list and is marked as coming from
      // reification.
      return new Pminus(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c__G_1, c_e2);
    }
    /**
     * Reads children strictly by position 0, 1, 2; the annotation array is ignored, and the node
     * gets no origin.
     */
    public Pminus constructDirect(final Object[] children, final Object[] annos)
    {
      int counter = 0;
      final Object c_e1 = children[counter];
      counter++;
      final Object c__G_1 = children[counter];
      counter++;
      final Object c_e2 = children[counter];
      counter++;
      counter = 0;
      return new Pminus(c_e1, c__G_1, c_e2);
    }
    public Prodleton()
    {
      super();
    }
  }
  /**
   * Shared factory used when the production is applied like a function.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr>
  {
    /**
     * Takes children by position and ignores annotations; only the origin comes from the given
     * context.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return new Pminus(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    public final AppTypeRep getType()
    {
      // Curried type built from the inside out: a three-argument function applied to Expr, Minus_t
      // and Expr, then to the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}),
                                                                         new BaseTypeRep("silver:compiler:definition:core:Expr")),
                                                          new BaseTypeRep("silver:compiler:definition:core:Minus_t")),
                                           new BaseTypeRep("silver:compiler:definition:core:Expr")),
                            new BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
    public final String toString()
    {
      return ("silver:compiler:definition:core:minus");
    }
    public Factory()
    {
      super();
    }
  }
}
