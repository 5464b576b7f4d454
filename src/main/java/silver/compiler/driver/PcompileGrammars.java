package silver.compiler.driver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.util.PbuildEnv;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.NIO;
import silver.core.NMaybe;
import silver.core.NPair;
import silver.core.NParseResult;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PparseFailed;
import silver.core.PparseSucceeded;
import silver.core.Ppair;
import silver.core.PstateIO;
import silver.core.PunsafeInterleaveIO;

/**
 * function silver:compiler:driver:compileGrammars: one result per name, in order: just the grammar
 * compiled from the .sv files of its directory (the name's parts as directories, under the first
 * grammar-path entry that has them), or nothing when no entry does. The rest of the names is read
 * only when the rest of the results is demanded, since the names may be made from the results.
 * No interface files are read, so every grammar is compiled from source whether clean or not.
 */
public final class PcompileGrammars {
	public static NIO invoke(final OriginContext originCtx, final Object c_svParser, final Object c_benv, final Object c_names, final Object c_clean) {
		try {
			final ConsCell names = (ConsCell) Util.demand(c_names);
			if (names.nil())
				return (NIO) new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] { ConsCell.nil }, null);
			return new PstateIO(false, new PstateIO.Action() {
				@Override
				public NPair invoke(final OriginContext oc, final Object[] t, final Object[] n) {
					try {
						final NMaybe first = compile(originCtx, c_svParser, (PbuildEnv) Util.demand(c_benv), names.head().toString());
						final NPair rest = new PunsafeInterleaveIO(false, new Thunk<>(() -> PcompileGrammars.invoke(originCtx, c_svParser, c_benv, names.tail(), c_clean))).run(t[0]);
						return new Ppair(false, rest.getAnno_silver_core_fst(), new ConsCell(first, new Thunk<>(rest::getAnno_silver_core_snd)));
					} catch (Throwable e) {
						throw new TraceException("Error while evaluating function silver:compiler:driver:compileGrammars", e);
					}
				}
			});
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:compiler:driver:compileGrammars", t);
		}
	}

	private static NMaybe compile(final OriginContext originCtx, final Object svParser, final PbuildEnv benv, final String name) throws IOException {
		for (ConsCell p = benv.getChild_grammarPath(); !p.nil(); p = p.tail()) {
			final File dir = new File(p.head() + name.replace(':', '/'));
			if (!dir.isDirectory())
				continue;
			final File[] files = dir.listFiles((d, f) -> f.endsWith(".sv"));
			Arrays.sort(files);
			ConsCell roots = ConsCell.nil, errors = ConsCell.nil;
			for (int i = files.length - 1; i >= 0; i--) {
				final NParseResult r = (NParseResult) ((NodeFactory<?>) Util.demand(svParser)).invoke(originCtx, new Object[] { new StringCatter(Files.readString(files[i].toPath())), new StringCatter(files[i].getPath()) }, null);
				if (r instanceof PparseSucceeded)
					roots = new ConsCell(((PparseSucceeded) r).getChild_tree(), roots);
				else
					errors = new ConsCell(((PparseFailed) r).getChild_message(), errors);
			}
			return new Pjust(false, new PgrammarRootSpec(false, new StringCatter(name), roots, errors));
		}
		return new Pnothing(false);
	}
}
