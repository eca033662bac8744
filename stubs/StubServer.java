/*
 * handle picks the answer by path: /privilege reads an in-memory set of queries that lasts as long
 * as the process, an existing data file is sent as bytes, and any other path gets 404 with body
 * {}.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app's server, on this machine, for tests and the start (JDK only).
 * GET /privilege?user=U&item=I answers {"privileges":[{"bought":B}]}; B is true only after a POST
 * of the same path and query, which only tests send. Other GETs serve the files of the data
 * folder, with "{server}" in them written as this server's address.
 * Run by itself: java stubs/StubServer.java <port> <data folder>
 */
public class StubServer implements HttpHandler {
	private final File data;
	private final String address;
	private final Set<String> bought = Collections.synchronizedSet(new HashSet<String>());

	private StubServer(File data, String address) {
		this.data = data;
		this.address = address;
	}

	// Starts the server on port (0 for any free one) and returns its address.
	public static String start(int port, File data) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		String address = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/", new StubServer(data, address));
		server.start();
		return address;
	}

	public static void main(String[] args) throws IOException {
		System.out.println(start(Integer.parseInt(args[0]), new File(args[1])));
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		File file = new File(data, path);
		byte[] body;
		int status = 200;
		if (path.equals("/privilege")) {
			String query = exchange.getRequestURI().getQuery();
			if (exchange.getRequestMethod().equals("POST")) {
				bought.add(query);
			}
			body = ("{\"privileges\":[{\"bought\":" + bought.contains(query) + "}]}").getBytes("UTF-8");
		} else if (file.isFile()) {
			body = Files.readAllBytes(file.toPath());
			if (path.endsWith(".json")) {
				body = new String(body, "UTF-8").replace("{server}", address).getBytes("UTF-8");
			}
		} else {
			status = 404;
			body = "{}".getBytes("UTF-8");
		}
		exchange.getResponseHeaders().set("Content-Type",
				path.endsWith(".png") ? "image/png" : "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
