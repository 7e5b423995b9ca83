// Stand-in for the company's web services: the records, loaded from records.txt and kept in memory.
package standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables of rows (column name -> text). File format: "[Table]" starts a table, its next line
 * names the columns, each later line is a row; fields are separated by "|"; "#" starts a comment
 * line. "@D+n" / "@D-n" in a field is today's date plus or minus n days (yyyy-MM-dd) and "@M-n"
 * the month n months ago (yyyy-MM), so dated records keep their meaning whenever the server runs.
 */
class Records {

	private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
	private final Map<String, String[]> columns = new LinkedHashMap<>();

	Records(Path file) throws IOException {
		String table = null;
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (line.startsWith("[")) {
				table = line.substring(1, line.indexOf(']'));
				tables.put(table, new ArrayList<>());
			} else if (!columns.containsKey(table)) {
				columns.put(table, line.split("\\|", -1));
			} else {
				String[] names = columns.get(table), values = line.split("\\|", -1);
				Map<String, String> row = new LinkedHashMap<>();
				for (int i = 0; i < names.length; i++) {
					row.put(names[i], i < values.length ? dates(values[i]) : "");
				}
				tables.get(table).add(row);
			}
		}
	}

	private static final Pattern DATE = Pattern.compile("@([DM])([+-]\\d+)");

	private static String dates(String value) {
		Matcher m = DATE.matcher(value);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			int n = Integer.parseInt(m.group(2).replace("+", ""));
			String d = m.group(1).equals("D") ? LocalDate.now().plusDays(n).toString()
					: LocalDate.now().plusMonths(n).format(DateTimeFormatter.ofPattern("yyyy-MM"));
			m.appendReplacement(sb, d);
		}
		m.appendTail(sb);
		return sb.toString();
	}

	List<Map<String, String>> all(String table) {
		return tables.computeIfAbsent(table, t -> new ArrayList<>());
	}

	List<Map<String, String>> where(String table, Predicate<Map<String, String>> test) {
		List<Map<String, String>> out = new ArrayList<>();
		for (Map<String, String> row : all(table)) {
			if (test.test(row)) {
				out.add(row);
			}
		}
		return out;
	}

	/** Rows whose column equals the value, ignoring case. */
	List<Map<String, String>> where(String table, String column, String value) {
		return where(table, r -> r.getOrDefault(column, "").equalsIgnoreCase(value == null ? "" : value.trim()));
	}

	Map<String, String> one(String table, String column, String value) {
		List<Map<String, String>> rows = where(table, column, value);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The value of one column of the first matching row, or "". */
	String get(String table, String column, String value, String wanted) {
		Map<String, String> row = one(table, column, value);
		return row == null ? "" : row.getOrDefault(wanted, "");
	}

	/** Adds a row to a table with the next number in its id column. */
	Map<String, String> add(String table, String idColumn, Map<String, String> row) {
		int max = 0;
		for (Map<String, String> r : all(table)) {
			try {
				max = Math.max(max, Integer.parseInt(r.get(idColumn)));
			} catch (NumberFormatException e) {
				// ids that are not numbers do not count
			}
		}
		row.put(idColumn, String.valueOf(max + 1));
		all(table).add(row);
		return row;
	}
}
