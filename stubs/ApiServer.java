/*
 * Stand-in for the app's API server (its sign-in and loan backend, which can't be had here), not
 * the real one. It answers ApiClient's form posts from a data file, a line per token: the token, a
 * space and its loan offer as JSON. The token login passes a token that the file holds, borrow info
 * answers that token's offer, and the confirmation is taken once a token.
 * Run: java stubs/ApiServer.java PORT stubs/offers.txt
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    public static void main(String[] args) throws Exception {
        Map<String, String> offers = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            String[] tokenAndOffer = line.trim().split(" ", 2);
            if (tokenAndOffer.length == 2) offers.put(tokenAndOffer[0], tokenAndOffer[1]);
        }
        Set<String> confirmed = ConcurrentHashMap.newKeySet();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String token = "";
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("token=")) token = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
            String path = exchange.getRequestURI().getPath();
            String offer = offers.get(token);
            String answer;
            if (offer == null) {
                answer = "{\"success\":\"false\",\"msg\":\"登录已失效，请重新登录\"}";
            } else if (path.endsWith("/user/tokenLogin")) {
                answer = "{\"success\":\"true\"}";
            } else if (path.endsWith("/logged/borrowInfo")) {
                answer = "{\"success\":\"true\",\"data\":" + offer + "}";
            } else if (path.endsWith("/logged/confirmBorrow")) {
                answer = confirmed.add(token) ? "{\"success\":\"true\"}" : "{\"success\":\"false\",\"msg\":\"借款已确认过\"}";
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("API stand-in on http://127.0.0.1:" + args[0] + "/");
    }
}
