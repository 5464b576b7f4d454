// STAND-IN: replaces the generated parser of the source language (svParse: ParseResult<Root> ::= text fileName).
// It reads only what the driver uses: the file's grammar declaration and the "imports <grammar>;" lines after it;
// the rest of the file is not read. "--" starts a comment.
package silver.compiler.driver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.core.Proot;
import silver.core.NParseResult;
import silver.core.PparseFailed;
import silver.core.PparseSucceeded;

public final class PsvParse {
	private static final String NAME = "([A-Za-z_]\\w*(?::[A-Za-z_]\\w*)*)";
	private static final Pattern GRAMMAR = Pattern.compile("grammar\\s+" + NAME + "\\s*;"), IMPORTS = Pattern.compile("imports\\s+" + NAME + "\\s*;");

	public static NParseResult invoke(final OriginContext originCtx, final Object c_text, final Object c_fileName) {
		final String[] lines = Util.demand(c_text).toString().split("\n", -1);
		String grammar = null;
		final java.util.List<StringCatter> imports = new java.util.ArrayList<>();
		for (int i = 0; i < lines.length; i++) {
			final String line = lines[i].replaceFirst("--.*", "").trim();
			if (line.isEmpty())
				continue;
			final Matcher m = (grammar == null ? GRAMMAR : IMPORTS).matcher(line);
			if (m.matches()) {
				if (grammar == null)
					grammar = m.group(1);
				else
					imports.add(new StringCatter(m.group(1)));
			} else if (grammar == null || line.startsWith("imports")) {
				return new PparseFailed(false, new StringCatter(Util.demand(c_fileName) + ":" + (i + 1) + ": expected " + (grammar == null ? "grammar <name>;" : "imports <grammar>;")));
			} else {
				// Any other line ends the scan, so syntax errors later in the file go unreported,
				// whereas a parser of the whole language would reject them.
				break;
			}
		}
		if (grammar == null)
			return new PparseFailed(false, new StringCatter(Util.demand(c_fileName) + ": no grammar declaration"));
		ConsCell l = ConsCell.nil;
		for (int k = imports.size() - 1; k >= 0; k--)
			l = new ConsCell(imports.get(k), l);
		return new PparseSucceeded(false, new Proot(false, new StringCatter(grammar), l));
	}

	public static final NodeFactory<NParseResult> factory = new NodeFactory<NParseResult>() {
		@Override
		public final NParseResult invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			return PsvParse.invoke(originCtx, args[0], args[1]);
		}

		// (ParseResult<Root> ::= String String)
		@Override
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("silver:core:ParseResult"), new BaseTypeRep("silver:compiler:definition:core:Root")));
		}
	};
}
