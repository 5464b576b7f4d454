/*
 * Represents a greater-than-or-equal expression with two Expr operands and a '>=' token, and gives
 * it meaning by forwarding to an application of silver:core:gte to the two operands. Children are
 * stored as values that may not be evaluated yet, and the typed getters force them on first
 * access. The static tables are shared by every instance and map attribute indices to lazy
 * equations; initProductionAttributeDefinitions fills in the unparse equation. The nested
 * Prodleton and Factory rebuild the node from an AST or from a children array, and duplicate and
 * updateOriginInfo copy it with new origin information.
 */
package silver.compiler.definition.core;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PgteOp extends NExpr {
  /**
   * Child positions used by every index-based switch below and by the forward's
   * createDecoratedChild calls; they follow the constructor's argument order.
   */
  public static final int i_e1 = 0;
  public static final int i_op = 1;
  public static final int i_e2 = 2;
  /**
   * The op slot is null, in line with isChildDecorable returning false for it; the Prodleton's
   * getChildTypes hands out this array as is.
   */
  public final static String[] childTypes = {"silver:compiler:definition:core:Expr",null,"silver:compiler:definition:core:Expr"};
  /**
   * Sizes every per-local table below, so all of them have the same length and are indexed by the
   * same local key.
   */
  public final static int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_gteOp;
  public final static String[] occurs_local = new String[PgteOp.num_local_attrs];
  /**
   * Indexed by NExpr synthesized-attribute numbers and null until filled; only
   * initProductionAttributeDefinitions writes here, so getSynthesized returns null for any slot it
   * has not set or before it has run.
   */
  public final static common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
  /**
   * Only the e1 and e2 rows get arrays in the static block; the op row stays null, so
   * getChildInheritedAttributes(i_op) returns null.
   */
  public final static common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  static {
    childInheritedAttributes[i_e1] = new common.Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[i_e2] = new common.Lazy[NExpr.num_inh_attrs];
  }
  public final static boolean[] localDecorable = new boolean[PgteOp.num_local_attrs];
  public final static common.Lazy[] localAttributes = new common.Lazy[PgteOp.num_local_attrs];
  public final static common.Lazy[] localDecSites = new common.Lazy[PgteOp.num_local_attrs];
  public final static common.Lazy[][] localInheritedAttributes = new common.Lazy[PgteOp.num_local_attrs][];
  public final static common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[PgteOp.num_local_attrs];
  /**
   * One entry per child, each -1.
   */
  public final static int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public final static int[] localInhContextTypeVars = new int[PgteOp.num_local_attrs];

  /**
   * Each field may hold either a deferred value or the forced result; the getters swap the former
   * for the latter.
   */
  private Object child_e1;
  private Object child_op;
  private Object child_e2;

  /**
   * The other three constructors delegate here, defaulting the origin to null and
   * isUniqueInvocation to false.
   */
  public PgteOp(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    super(origin, isUniqueInvocation);
    child_e1 = c_e1;
    child_op = c_op;
    child_e2 = c_e2;
  }
  public PgteOp(final NOriginInfo origin, final Object c_e1, final Object c_op, final Object c_e2) {
    this(origin, false, c_e1, c_op, c_e2);
  }
  public PgteOp(final boolean isUniqueInvocation, final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, isUniqueInvocation, c_e1, c_op, c_e2);
  }
  public PgteOp(final Object c_e1, final Object c_op, final Object c_e2) {
    this(null, c_e1, c_op, c_e2);
  }
  /**
   * Forces the stored child through common.Util.demand and writes the result back, so later calls
   * and getChildLazy see the evaluated node and the work is done only once; the cast throws
   * ClassCastException if the forced value is not an NExpr.
   */
  public final NExpr getChild_e1() {
    final NExpr undecorated = (NExpr) common.Util.demand(child_e1);
    child_e1 = undecorated;
    return undecorated;
  }
  /**
   * Same force-and-cache pattern as getChild_e1, for the '>=' token child.
   */
  public final silver.compiler.definition.core.TGTEQ_t getChild_op() {
    final silver.compiler.definition.core.TGTEQ_t undecorated = (silver.compiler.definition.core.TGTEQ_t) common.Util.demand(child_op);
    child_op = undecorated;
    return undecorated;
  }
  public final NExpr getChild_e2() {
    final NExpr undecorated = (NExpr) common.Util.demand(child_e2);
    child_e2 = undecorated;
    return undecorated;
  }
  @Override
  public final boolean isChildDecorable(final int index) {
    switch(index) {
      case i_e1:
        return true;
      case i_op:
        return false;
      case i_e2:
        return true;
      default:
        return false;
    }
  }
  @Override
  public final Object getChild(final int index) {
    switch(index) {
      case i_e1:
        return getChild_e1();
      case i_op:
        return getChild_op();
      case i_e2:
        return getChild_e2();
      default:
        return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch(index) {
      case i_e1:
        return child_e1;
      case i_op:
        return child_op;
      case i_e2:
        return child_e2;
      default:
        return null;
    }
  }
  @Override
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      case i_e1: return new common.Lazy() {
        @Override
        public final common.DecoratedNode eval(final common.DecoratedNode context) {
          // Changing the nesting in evalForward means these index chains must be changed to match.
          return context.forward().childDecorated(2).childDecorated(0).childDecorated(0).childDecorated(0);
        }
      };
      case i_e2: return new common.Lazy() {
        @Override
        public final common.DecoratedNode eval(final common.DecoratedNode context) {
          return context.forward().childDecorated(2).childDecorated(2).childDecorated(0);
        }
      };
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  @Override
  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PgteOp.localInheritedAttributes[key];
  }

  @Override
  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return PgteOp.childInheritedAttributes[key];
  }

  @Override
  public final common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.definition.core.PgteOp(origin, context.childUndecoratedLazy(i_e1), child_op, context.childUndecoratedLazy(i_e2));
  }
  @Override
  public final boolean hasForward() {
    return true;
  }
  @Override
  public final common.Node evalForward(final common.DecoratedNode context) {
    return new silver.compiler.definition.core.PapplicationExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PbaseExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
      @Override
      public final silver.compiler.definition.core.TIdLower_t eval() {
        // Each token gets its location from the ambient origin's parsed location when there is
        // one; otherwise fromMaybe falls back to the given Ploc. The lookup sits in a thunk, so it
        // runs only if the location is needed.
        return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("silver"), common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 758, 28, 758, 34, 24334, 24340), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TColon_t>() {
      @Override
      public final silver.compiler.definition.core.TColon_t eval() {
        return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 758, 34, 758, 35, 24340, 24341), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.PqNameCons(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
      @Override
      public final silver.compiler.definition.core.TIdLower_t eval() {
        // The middle name segment; together with the "silver" and "gte" segments it forms the
        // called function's qualified name.
        return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("core"), common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 758, 35, 758, 39, 24341, 24345), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })), new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TColon_t>() {
      @Override
      public final silver.compiler.definition.core.TColon_t eval() {
        return new silver.compiler.definition.core.TColon_t(new common.StringCatter(":"), common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 758, 39, 758, 40, 24345, 24346), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.PqNameId(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.compiler.definition.core.PnameIdLower(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TIdLower_t>() {
      @Override
      public final silver.compiler.definition.core.TIdLower_t eval() {
        // The final segment is built with PqNameId, not PqNameCons, which ends the qualified-name
        // chain.
        return new silver.compiler.definition.core.TIdLower_t(new common.StringCatter("gte"), common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 758, 40, 758, 43, 24346, 24349), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })))))), new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TLParen_t>() {
      @Override
      public final silver.compiler.definition.core.TLParen_t eval() {
        return new silver.compiler.definition.core.TLParen_t(new common.StringCatter("("), common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 758, 43, 758, 44, 24349, 24350), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.PsnocAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PoneAppExprs(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Wraps this node's own decorated e1 instead of passing the undecorated child, so the
        // forward shares e1's existing decoration and does not decorate it a second time.
        return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.createDecoratedChild(i_e1));
      }
    }))), new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TComma_t>() {
      @Override
      public final silver.compiler.definition.core.TComma_t eval() {
        return new silver.compiler.definition.core.TComma_t(new common.StringCatter(","), common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 758, 54, 758, 55, 24360, 24361), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    }), new silver.compiler.definition.core.PpresentAppExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, new common.Thunk(new common.Thunk.Evaluable<Object>() {
      @Override
      public final Object eval() {
        // Same sharing for e2: the forward's second argument is this node's decorated e2.
        return new NExpr.DecorationSiteWrapper(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.createDecoratedChild(i_e2));
      }
    }))), new common.Thunk(new common.Thunk.Evaluable<silver.compiler.definition.core.TRParen_t>() {
      @Override
      public final silver.compiler.definition.core.TRParen_t eval() {
        return new silver.compiler.definition.core.TRParen_t(new common.StringCatter(")"), common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Ploc(false, new common.StringCatter("Expr.sv"), 758, 66, 758, 67, 24372, 24373), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.core.PgetParsedOriginLocation.invoke(new common.OriginContext(context.getNode(), null), new silver.core.PambientOrigin(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false));
          }
        }))));
      }
    })).duplicateForForwarding(context.getNode(), "Expr.sv:758:14");
  }

  @Override
  public final common.Lazy[] getForwardInheritedAttributes() {
    return PgteOp.forwardInheritedAttributes;
  }
  @Override
  public final boolean getLocalIsForward(final int key) {
    return PgteOp.localIsForward[key];
  }
  @Override
  public final boolean isLocalDecorable(final int key) {
    return PgteOp.localDecorable[key];
  }

  @Override
  public final common.Lazy getLocal(final int key) {
    return PgteOp.localAttributes[key];
  }
  @Override
  public final common.Lazy getLocalDecSite(final int key) {
    return PgteOp.localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return PgteOp.num_local_attrs;
  }
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PgteOp.occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:gteOp";
  }
  @Override
  public NExpr duplicate(final common.Node redex, final common.ConsCell notes) {
    final NOriginInfo oi;
    if (redex != null) {
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    } else {
      oi = new silver.core.PoriginOriginInfo(this, Boolean.valueOf(true), notes, common.OriginsUtil.SET_AT_NEW_OIT);
    }
    // Calling the getters here forces both operands before copying them.
    return new silver.compiler.definition.core.PgteOp(oi, getChild_e1().duplicate(null, notes), child_op, getChild_e2().duplicate(null, notes));
  }
  @Override
  public NExpr updateOriginInfo(final NOriginInfo oi) {
    return new PgteOp(oi, child_e1, child_op, child_e2);
  }
  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:definition:core:Expr");
  }

  /**
   * Must run before any unparse is demanded on a gteOp node, because getSynthesized reads the slot
   * this fills.
   */
  static void initProductionAttributeDefinitions() {
    // unparse is e1's unparse, then " >= ", then e2's unparse
    PgteOp.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        // The inner append sits in a thunk, so e2's unparse and the " >= " join are evaluated only
        // when the outer append needs them; e1 "x" and e2 "1" give "x >= 1".
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_e1, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.StringCatter(" >= "), context.childDecoratedSynthesizedLazy(i_e2, Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)}, null);
          }
        })}, null);
      }
    };
  }

  /**
   * One shared Prodleton, which getProdleton returns, used for reflection over this production.
   */
  public static final PgteOp.Prodleton prodleton = new PgteOp.Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PgteOp> {
    @Override
    public final PgteOp reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:Expr");
      // If resultType does not unify with Expr, reify fails before it looks at any child.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:gteOp AST.");
      }
      if (childASTs.length != 3) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:gteOp expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // The expected list is empty, so Arrays.equals rejects any non-empty annotationNames; for
      // example, one annotation produces the "expected no annotation(s)" error.
      final String[] expectedAnnotationNames = new String[0];
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
      {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:core:gteOp expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_e1;
      try {
        // A failure in a child is rethrown with the production name, the child's name, the child
        // count and its index (here 0), so the error shows which operand could not be reified.
        c_e1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e1", 3, 0, e);
      }
      Object c_op;
      try {
        // The middle child is reified as the '>=' token type, not as an Expr.
        c_op = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:GTEQ_t"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "op", 3, 1, e);
      }
      Object c_e2;
      try {
        c_e2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:core:gteOp", "e2", 3, 2, e);
      }
      // Origin info marks the node as built by reification and records the source AST and rules.
      return new silver.compiler.definition.core.PgteOp(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_e1, c_op, c_e2);
    }
    @Override
    public final PgteOp constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object c_e1 = children[counter++];
      final Object c_op = children[counter++];
      final Object c_e2 = children[counter++];
      counter = 0;

      return new silver.compiler.definition.core.PgteOp(c_e1, c_op, c_e2);
    }
    

    @Override
    public final String getName() {
      return "silver:compiler:definition:core:gteOp";
    }
    @Override
    public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      // Shows the production's signature as text, with the token child written as '>='.
      return "top::Expr ::= e1::Expr op::'>=' e2::Expr ";
    }
  
    @Override
    public final int getChildCount() {
      return 3;
    }
    @Override
    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      // Read through the Prodleton for reflection, next to the child types and child inherited
      // attributes.
      return PgteOp.occurs_inh;
    }
    @Override
    public final String[] getChildTypes() {
      return PgteOp.childTypes;
    }
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() {
      return PgteOp.childInheritedAttributes;
    }
  }
  @Override
  public final common.RTTIManager.Prodleton<PgteOp> getProdleton() {
    return prodleton;
  }
  public static final common.NodeFactory<NExpr> factory = new Factory();
  /**
   * Used when the production is called as a function value.
   */
  public static final class Factory extends common.NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Takes exactly the first three entries of children in constructor order and ignores
      // annotations; a shorter array throws ArrayIndexOutOfBoundsException.
      return new PgteOp(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // The curried function type with three parameters (Expr, GTEQ_t, Expr) and result Expr,
      // built by applying the three-argument function type constructor one argument at a time.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:GTEQ_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
    }
  
    @Override
    public final String toString() {
      // Gives the same production name as getName, so printing the factory identifies the
      // production.
      return "silver:compiler:definition:core:gteOp";
    }
  }
}
