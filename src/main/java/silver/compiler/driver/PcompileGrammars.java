package silver.compiler.driver;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import common.ConsCell;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.Proot;
import silver.compiler.driver.util.PbuildEnv;
import silver.compiler.driver.util.PgrammarRootSpec;
import silver.compiler.driver.util.PinterfaceRootSpec;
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
 * Unless clean, a grammar whose interface file in the generated-files directory is newer than all
 * its .sv files is read from that file instead. A grammar compiled without parse errors gets a new
 * interface file: its name, then each grammar it imports, one a line.
 */
public final class PcompileGrammars {
	public static NIO invoke(final OriginContext originCtx, final Object c_svParser, final Object c_benv, final Object c_names, final Object c_clean) {
		try {
			final ConsCell names = (ConsCell) Util.demand(c_names);
			// No names: an IO returning the empty list, without touching the parser or build
			// environment.
			if (names.nil())
				return (NIO) new Isilver_core_Applicative_silver_core_IO().getMember_pure().invoke(originCtx, new Object[] { ConsCell.nil }, null);
			return new PstateIO(false, new PstateIO.Action() {
				@Override
				public NPair invoke(final OriginContext oc, final Object[] t, final Object[] n) {
					try {
						// Only the first name is compiled when this IO runs.
						final NMaybe first = compile(originCtx, c_svParser, (PbuildEnv) Util.demand(c_benv), names.head().toString(), (Boolean) Util.demand(c_clean));
						// The rest is compiled only when its results are demanded; forcing it now
						// would demand names that are made from results not produced yet.
						final NPair rest = new PunsafeInterleaveIO(false, new Thunk<>(() -> PcompileGrammars.invoke(originCtx, c_svParser, c_benv, names.tail(), c_clean))).run(t[0]);
						// The tail stays a thunk, so reading this list's head never runs the rest.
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

	private static NMaybe compile(final OriginContext originCtx, final Object svParser, final PbuildEnv benv, final String name, final boolean clean) throws IOException {
		// silverGen is joined with no separator, so it must end in one: "gen/" and "a:b" give
		// "gen/a/b/grammar.svi". Grammar-path entries below are joined the same way.
		final File iface = new File(benv.getChild_silverGen() + name.replace(':', '/') + "/grammar.svi");
		for (ConsCell p = benv.getChild_grammarPath(); !p.nil(); p = p.tail()) {
			final File dir = new File(p.head() + name.replace(':', '/'));
			// The first entry whose directory exists decides the result, even if it holds no .sv
			// files; later entries are never looked at.
			if (!dir.isDirectory())
				continue;
			final File[] files = dir.listFiles((d, f) -> f.endsWith(".sv"));
			// Sorted so roots, errors and the interface file follow file-name order.
			Arrays.sort(files);
			// allMatch is true for no files, so an empty directory with an interface file reads
			// that file. A .sv file with the same time as the interface counts as newer.
			if (!clean && iface.isFile() && Arrays.stream(files).allMatch(f -> f.lastModified() < iface.lastModified())) {
				final List<String> lines = Files.readAllLines(iface.toPath());
				ConsCell imports = ConsCell.nil;
				for (int i = lines.size() - 1; i > 0; i--)
					imports = new ConsCell(new StringCatter(lines.get(i)), imports);
				return new Pjust(false, new PinterfaceRootSpec(false, new StringCatter(lines.get(0)), imports));
			}
			ConsCell roots = ConsCell.nil, errors = ConsCell.nil;
			// Walked back to front so the cons lists come out in file order.
			for (int i = files.length - 1; i >= 0; i--) {
				final NParseResult r = (NParseResult) ((NodeFactory<?>) Util.demand(svParser)).invoke(originCtx, new Object[] { new StringCatter(Files.readString(files[i].toPath())), new StringCatter(files[i].getPath()) }, null);
				if (r instanceof PparseSucceeded)
					roots = new ConsCell(((PparseSucceeded) r).getChild_tree(), roots);
				else
					errors = new ConsCell(((PparseFailed) r).getChild_message(), errors);
			}
			// An interface is written only without parse errors; a failed grammar keeps its older
			// sources-newer state and is parsed again next run.
			if (errors.nil()) {
				final StringBuilder text = new StringBuilder(name).append('\n');
				for (ConsCell r = roots; !r.nil(); r = r.tail())
					for (ConsCell i = ((Proot) r.head()).getChild_imports(); !i.nil(); i = i.tail())
						text.append(i.head()).append('\n');
				iface.getParentFile().mkdirs();
				Files.writeString(iface.toPath(), text);
			}
			// Parse errors stay with the result; Main prints them and sets the exit status.
			return new Pjust(false, new PgrammarRootSpec(false, new StringCatter(name), roots, errors));
		}
		// No grammar-path entry has the grammar's directory.
		return new Pnothing(false);
	}
}
