/*
 * Stand-in for the feedback server, outside this project: one conversation in memory. A POST's
 * body is the user's message, or a developer's reply with ?from=developer; every answer is the
 * whole conversation, a line an entry: "user" or "developer", a tab, the URL-encoded text.
 * Start: java stubs/feedback/FeedbackServer.java [port]   (8089 by default)
 */
package feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FeedbackServer {

	private final List<String> conversation = new ArrayList<>();
	private final HttpServer server;

	public FeedbackServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/feedback", this::handle);
		server.start();
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] answer;
		synchronized (conversation) {
			if ("POST".equals(exchange.getRequestMethod()))
				add(String.valueOf(exchange.getRequestURI().getQuery()).contains("from=developer"),
						new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			answer = String.join("\n", conversation).getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
		exchange.getResponseBody().write(answer);
		exchange.close();
	}

	public void add(boolean fromDeveloper, String text) {
		synchronized (conversation) {
			conversation.add((fromDeveloper ? "developer" : "user") + "\t" + URLEncoder.encode(text, StandardCharsets.UTF_8));
		}
	}

	public List<String> conversation() {
		synchronized (conversation) {
			return new ArrayList<>(conversation);
		}
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		new FeedbackServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
	}
}
