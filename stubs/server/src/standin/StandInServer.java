// Stand-in for the company's web services (SOAP, JSON and form calls, image files), answering from stubs/server/records.txt.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The app's service addresses lead here when the system property "obvovik.server" names this
 * server (e.g. http://127.0.0.1:8080). SOAP requests (a POST whose body holds a soap:Body) are
 * answered by {@link Ops}; the change-password form, the store finder, the bonus and consistency
 * JSON calls and the image files are answered here. The records are read at start (from
 * stubs/server/records.txt under the working directory) and kept in memory.
 */
public class StandInServer {

	private final HttpServer http;
	private final ExecutorService pool;
	private final Ops ops;

	private StandInServer(int port) throws IOException {
		ops = new Ops(new Records(Paths.get("stubs/server/records.txt")));
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stand-in server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::handle);
		http.start();
	}

	/** Starts the server on a port (0: any free port). */
	public static StandInServer start(int port) throws IOException {
		return new StandInServer(port);
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	public static void main(String[] args) throws IOException {
		StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Stand-in server on http://127.0.0.1:" + s.port() + " (run the app with -Dobvovik.server=http://127.0.0.1:"
				+ s.port() + ")");
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String path = ex.getRequestURI().getPath();
			Map<String, String> q = form(ex.getRequestURI().getRawQuery());
			q.putAll(form(body.contains("<soap:Body>") ? null : body));
			String base = "http://" + ex.getRequestHeaders().getFirst("Host");
			synchronized (this) {
				if (body.contains("<soap:Body>")) {
					String reply = ops.answer(new Soap(body, base));
					send(ex, reply == null ? 500 : 200, "text/xml; charset=utf-8", reply == null ? fault("Unknown op") : reply);
				} else if (path.contains("MobilePOSAPI")) {
					String msg = "ChangeDistributorPass".equals(q.get("id"))
							? ops.changePassword(q.get("distributorId"), q.get("oldPassword"), q.get("newPassword")) : "Unknown request.";
					send(ex, 200, "application/json", "{\"Status\":\"1\",\"Result\":[{\"status\":" + str(msg) + "}]}");
				} else if (path.endsWith("storebystate.php")) {
					List<Map<String, String>> stores = ops.stores(q.getOrDefault("state", ""));
					send(ex, 200, "application/json", "{\"status\":" + str(stores.isEmpty() ? "failure" : "success") + ",\"message\":"
							+ str(stores.size() + " stores found") + ",\"data\":" + json(stores) + "}");
				} else if (path.endsWith("/getBonusInDetail")) {
					send(ex, 200, "application/json", json(ops.bonus(q.get("DistributorId"), q.get("bvm"))));
				} else if (path.endsWith("/getBonus")) {
					send(ex, 200, "application/json", json(ops.transfers(q.get("DistributorId"), q.get("bvm"))));
				} else if (path.endsWith("/getDetailsByType")) {
					send(ex, 200, "application/json", json(ops.consistency(q.get("distributorId"))));
				} else {
					file(ex, path.substring(1));
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/xml; charset=utf-8", fault(String.valueOf(e)));
		}
	}

	/** An uploaded file, or a small generated PNG for the records' own images (under Images/). */
	private void file(HttpExchange ex, String path) throws IOException {
		byte[] data = ops.files.get(path);
		if (data == null && path.startsWith("Images/")) {
			data = png(path.hashCode() | 0x404040);
		}
		if (data == null) {
			send(ex, 404, "text/plain", "Not found");
			return;
		}
		ex.getResponseHeaders().set("Content-Type", data[0] == (byte) 0x89 ? "image/png" : "image/jpeg");
		ex.sendResponseHeaders(200, data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}

	private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
		byte[] data = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, data.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(data);
		}
	}

	private static String fault(String reason) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>"
				+ "<soap:Fault><soap:Reason><soap:Text>" + Soap.esc(reason) + "</soap:Text></soap:Reason></soap:Fault></soap:Body></soap:Envelope>";
	}

	private static Map<String, String> form(String s) {
		Map<String, String> out = new LinkedHashMap<>();
		if (s != null && !s.isEmpty()) {
			for (String pair : s.split("&")) {
				int i = pair.indexOf('=');
				out.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
						i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
			}
		}
		return out;
	}

	private static String json(List<Map<String, String>> rows) {
		StringBuilder sb = new StringBuilder("[");
		for (Map<String, String> row : rows) {
			sb.append(sb.length() > 1 ? ",{" : "{");
			String sep = "";
			for (Map.Entry<String, String> e : row.entrySet()) {
				sb.append(sep).append(str(e.getKey())).append(':').append(str(e.getValue()));
				sep = ",";
			}
			sb.append('}');
		}
		return sb.append(']').toString();
	}

	private static String str(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : (s == null ? "" : s).toCharArray()) {
			sb.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		}
		return sb.append('"').toString();
	}

	/** A 16x16 PNG of one colour (0xRRGGBB). */
	static byte[] png(int rgb) throws IOException {
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
			for (int y = 0; y < 16; y++) {
				z.write(0);
				for (int x = 0; x < 16; x++) {
					z.write(new byte[] { (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb });
				}
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(png);
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 });
		chunk(out, "IHDR", new byte[] { 0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0 });
		chunk(out, "IDAT", pixels.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return png.toByteArray();
	}

	private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(data);
		out.writeInt(data.length);
		out.writeBytes(type);
		out.write(data);
		out.writeInt((int) crc.getValue());
	}
}
