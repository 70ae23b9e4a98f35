// Stands in for the game's highscore server: a small HTTP server on 127.0.0.1 that keeps the
// posted scores in memory, one row a player, and answers the two requests the program sends, from
// what it holds.
//   POST /weather/player/main/scores2 (form: score, name, playerId)
//        -> {"score": <place of this score>, "name": "<the player's id>"}; playerId 0 gets a new
//        id, an id handed out before has its row replaced
//   GET  /weather/player/main/getscores -> {"scores":[{"name":..,"score":..}, ...]}, best first
// start() points the program's highscores.server setting at it.
package com.ellerio.wintergames.device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HighscoreServer {
	final List<Object[]> scores = new ArrayList<>();
	private HttpServer server;
	private int lastPlayerId;

	public static HighscoreServer start() throws IOException {
		HighscoreServer highscores = new HighscoreServer();
		highscores.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		highscores.server.createContext("/weather/player/main/scores2", highscores::post);
		highscores.server.createContext("/weather/player/main/getscores", highscores::list);
		highscores.server.start();
		System.setProperty("highscores.server", "http://127.0.0.1:" + highscores.server.getAddress().getPort());
		return highscores;
	}

	public void stop() {
		server.stop(0);
	}

	/** Holds a score as if another player had posted it. */
	public synchronized void hold(String name, int score) {
		scores.add(new Object[] { name, score, 0 });
	}

	private synchronized void post(HttpExchange exchange) throws IOException {
		if (!only(exchange, "POST")) return;
		Map<String, String> form = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String field : body.split("&")) {
			String[] pair = field.split("=", 2);
			form.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
		}
		int score = Integer.parseInt(form.get("score"));
		int playerId = Integer.parseInt(form.getOrDefault("playerId", "0"));
		if (playerId == 0) playerId = ++lastPlayerId;
		Integer id = playerId;
		scores.removeIf(held -> held[2].equals(id));
		scores.add(new Object[] { form.get("name"), score, id });
		int place = 1;
		for (Object[] held : scores) {
			if ((Integer) held[1] > score) place++;
		}
		answer(exchange, "{\"score\": " + place + ", \"name\": \"" + playerId + "\"}");
	}

	private synchronized void list(HttpExchange exchange) throws IOException {
		if (!only(exchange, "GET")) return;
		List<Object[]> best = new ArrayList<>(scores);
		best.sort((a, b) -> (Integer) b[1] - (Integer) a[1]);
		StringBuilder list = new StringBuilder();
		for (Object[] held : best) {
			list.append(list.length() == 0 ? "" : ",").append("{\"name\":").append(JSONObject.quote((String) held[0]))
					.append(",\"score\":").append(held[1]).append('}');
		}
		answer(exchange, "{\"scores\":[" + list + "]}");
	}

	/** Answers 404 to anything but the method on the context's exact path. */
	private static boolean only(HttpExchange exchange, String method) throws IOException {
		if (exchange.getRequestMethod().equals(method) && exchange.getRequestURI().getPath().equals(exchange.getHttpContext().getPath()))
			return true;
		exchange.sendResponseHeaders(404, -1);
		exchange.close();
		return false;
	}

	private static void answer(HttpExchange exchange, String json) throws IOException {
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
