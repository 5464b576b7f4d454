/*
 * Defines the expression form for a do block. It has four children, with the body at index 2
 * between the keyword and the braces. Its meaning comes wholly from forwarding: evalForward
 * returns the body's transform attribute. This production itself supplies only its unparse text
 * and three inherited attributes for the body. initProductionAttributeDefinitions must have filled
 * the static tables before any instance is decorated, because until then every slot is null.
 */
package silver.compiler.extension.do_notation;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.StringCatter;
import common.Util;

import silver.compiler.definition.core.NExpr;
import silver.core.NOriginInfo;
import silver.util.treeset.PfromList;

// production silver:compiler:extension:do_notation:do_c
// top::Expr ::= 'do' '{' body::DoBody '}'
// The top of a block: it forwards to body's transform.
public final class Pdo_c extends NExpr {
	/**
	 * Equation tables indexed by attribute slot and shared by every instance; getSynthesized and
	 * getChildInheritedAttributes read from them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Only slot 2, the body, gets an inherited table; the other three children are the 'do', '{'
	 * and '}' tokens, and their slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	static {
		childInheritedAttributes[2] = new Lazy[NDoBody.num_inh_attrs];
	}
	private final Object[] children;

	public Pdo_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_body, final Object c__G_3) {
		super(origin, isUniqueInvocation);
		this.children = new Object[] { c__G_0, c__G_1, c_body, c__G_3 };
	}

	@Override public Object getChild(final int index) { return Util.demandIndex(this.children, index); }
	@Override public Object getChildLazy(final int index) { return this.children[index]; }
	@Override public int getNumberOfChildren() { return 4; }
	@Override public String getName() { return "silver:compiler:extension:do_notation:do_c"; }
	@Override public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public boolean hasForward() { return true; }
	/**
	 * The body at index 2 is decorated with the inherited equations below, and its transform is
	 * read; the result is cast to Node because a forward must be a tree.
	 */
	@Override public Node evalForward(final DecoratedNode context) { return (Node) context.childDecorated(2).synthesized(Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody); }

	static void initProductionAttributeDefinitions() {
		// The body's text is wrapped in the braces, so a body that unparses as "return x;" gives
		// "do { return x; }".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = (final DecoratedNode context) ->
			new StringCatter(new StringCatter("do { "), new StringCatter((StringCatter) context.childDecorated(2).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody), new StringCatter(" }")));
		// Nothing is bound before the first binding and no recursive group is open; any name the block binds may be used anywhere in it.
		childInheritedAttributes[2][Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = context -> PfromList.invoke(context.originCtx, ConsCell.nil);
		// The body's own synthesized boundVars is fed back into it as an inherited attribute; this
		// works because each equation is a lazy thunk that is evaluated only on demand.
		childInheritedAttributes[2][Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = context ->
			context.childDecorated(2).synthesized(Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
		childInheritedAttributes[2][Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = context -> PfromList.invoke(context.originCtx, ConsCell.nil);
	}
}
