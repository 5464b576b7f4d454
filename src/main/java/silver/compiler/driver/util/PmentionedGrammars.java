/*
 * Maps a decorated RootSpec to the grammars it refers to. An interface RootSpec returns its stored
 * imports list; a source RootSpec concatenates the imports child of each of its Proot roots. Any
 * failure, including a RootSpec of neither kind, is rethrown as a TraceException that names the
 * function.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.Proot;

// function silver:compiler:driver:util:mentionedGrammars: the grammars the RootSpec's files import, file by file, or those its interface file lists
public final class PmentionedGrammars {
	public static ConsCell invoke(final OriginContext originCtx, final Object c_r) {
		try {
			final Node r = ((DecoratedNode) Util.demand(c_r)).getNode();
			return r instanceof PinterfaceRootSpec ? ((PinterfaceRootSpec) r).getChild_imports() : imports(((PgrammarRootSpec) r).getChild_roots());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:mentionedGrammars", t);
		}
	}

	private static ConsCell imports(final ConsCell roots) {
		// Order follows the roots and duplicates are kept: roots importing [a, b] and [b] give [a,
		// b, b].
		return roots.nil() ? ConsCell.nil : append(((Proot) roots.head()).getChild_imports(), imports(roots.tail()));
	}

	private static ConsCell append(final ConsCell l, final ConsCell rest) {
		// Copies l's cells in front of rest, which becomes the shared final tail.
		return l.nil() ? rest : new ConsCell(l.head(), append(l.tail(), rest));
	}

	public static final NodeFactory<ConsCell> factory = new NodeFactory<ConsCell>() {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PmentionedGrammars.invoke(originCtx, args[0]);
		}

		// ([String] ::= Decorated RootSpec)
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:driver:util:RootSpec"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}
	};
}
