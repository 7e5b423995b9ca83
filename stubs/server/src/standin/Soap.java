// Stand-in for the company's web services: reads a SOAP request and writes SOAP replies.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A request as MyBaseController.createNewReq writes it: the op is the element inside soap:Body,
 * its leaves are the fields; the optional header DistributorDetail holds DistributorId and Pwd.
 * Values arrive unescaped, so the request is read leniently with patterns, not an XML parser.
 */
class Soap {

	private static final Pattern BODY = Pattern.compile("<soap:Body>\\s*<([\\w.-]+)[^>]*>(.*)</\\1>\\s*</soap:Body>", Pattern.DOTALL);
	private static final Pattern HEADER = Pattern.compile("<DistributorDetail[^>]*>(.*?)</DistributorDetail>", Pattern.DOTALL);
	private static final Pattern LEAF = Pattern.compile("<([\\w.-]+)>(.*?)</\\1>", Pattern.DOTALL);

	final String op;
	final Map<String, String> fields;
	final Map<String, String> header;
	/** "http://host:port" of this server as the caller reached it; "~/" in record values becomes this + "/". */
	final String base;

	Soap(String xml, String base) {
		this.base = base;
		Matcher m = BODY.matcher(xml);
		boolean found = m.find();
		op = found ? m.group(1) : "";
		fields = leaves(found ? m.group(2) : null);
		Matcher h = HEADER.matcher(xml);
		header = leaves(h.find() ? h.group(1) : null);
	}

	private static Map<String, String> leaves(String xml) {
		Map<String, String> out = new LinkedHashMap<>();
		if (xml != null) {
			Matcher m = LEAF.matcher(xml);
			while (m.find()) {
				out.put(m.group(1), m.group(2).trim());
			}
		}
		return out;
	}

	String f(String name) {
		return fields.getOrDefault(name, "");
	}

	/** The op as the reply names it: the request's op without a trailing "_t". */
	String name() {
		return op.endsWith("_t") ? op.substring(0, op.length() - 2) : op;
	}

	/** The envelope around one op's result: &lt;OpResponse&gt;&lt;OpResult&gt;content&lt;/...&gt;. */
	String reply(String content) {
		String n = name();
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body><"
				+ n + "Response xmlns=\"http://tempuri.org/\"><" + n + "Result>" + content + "</" + n + "Result></" + n
				+ "Response></soap:Body></soap:Envelope>";
	}

	/** A text result. */
	String text(String s) {
		return esc(s);
	}

	/** Rows as a DataSet: &lt;NewDataSet&gt;&lt;Table&gt;leaves&lt;/Table&gt;...&lt;/NewDataSet&gt;. */
	String table(List<Map<String, String>> rows) {
		StringBuilder sb = new StringBuilder("<NewDataSet>");
		for (Map<String, String> row : rows) {
			sb.append("<Table>").append(fields(row)).append("</Table>");
		}
		return sb.append("</NewDataSet>").toString();
	}

	/** One leaf per entry. */
	String fields(Map<String, String> row) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : row.entrySet()) {
			sb.append('<').append(e.getKey()).append('>').append(esc(url(e.getValue()))).append("</").append(e.getKey()).append('>');
		}
		return sb.toString();
	}

	String url(String v) {
		return v != null && v.startsWith("~/") ? base + v.substring(1) : v;
	}

	static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
