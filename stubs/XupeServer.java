// Stand-in for the "Xupe" score service, which is not part of this project. It lets the game's
// client (package net.seldara.api) register a player name and report games on this machine:
// it knows the players in stubs/players.txt (name=key lines, read at start), answers the two GETs
// that the client sends, and prints each game report that it takes, one line per request.
// Run from the project root, before the game: java stubs/XupeServer.java
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class XupeServer {

    public static void main(String[] args) throws IOException {
        Properties players = new Properties();
        try (Reader in = Files.newBufferedReader(Path.of("stubs/players.txt"))) {
            players.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);

        // ?A=<app id>&U=<player name>&V=<version>: OK and the player's key, UNK for an unknown name
        server.createContext("/register", exchange -> {
            Map<String, String> query = query(exchange);
            String name = query.get("U");
            if (isEmpty(query.get("A")) || isEmpty(name)) {
                reply(exchange, "ERROR: A and U are needed");
            } else {
                reply(exchange, players.containsKey(name) ? "OK" + players.getProperty(name) : "UNK");
            }
        });

        // ?A=<app id>&U=<key>&V=<version>&P=<payload>&: OK when the key is known and P is not empty
        server.createContext("/gamedata", exchange -> {
            Map<String, String> query = query(exchange);
            String key = query.get("U");
            String payload = query.get("P");
            if (!isEmpty(key) && players.containsValue(key) && !isEmpty(payload)) {
                System.out.println("game data from key " + key + ": " + payload);
                reply(exchange, "OK");
            } else {
                reply(exchange, "ERROR: unknown key or no game data");
            }
        });

        server.start();
        System.out.println("Xupe stand-in on http://127.0.0.1:8765 with " + players.size() + " players");
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void reply(HttpExchange exchange, String answer) throws IOException {
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
