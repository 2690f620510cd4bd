// Stand-in for the servers the app talks to (the arena API, match making, update and download
// files, the duel server): a small server of our own on 127.0.0.1, built on the JDK's
// com.sun.net.httpserver. It holds its data in memory and computes every answer from it; each
// area's API is one class here that installs its routes. The app reaches it through the system
// property mycard.api (time/HttpEngine.kt), which tests and the start set to url().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class StandInServer implements AutoCloseable {
    public final HttpServer http;

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on the given port (0: a free one) with every area's routes. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.arena = ArenaApi.install(server);
        server.http.start();
        DuelServerApi.install(server);
        ReleaseApi.install(server);
        AccountApi.install(server);
        HistoryApi.install(server);
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Points the app's HTTP clients at this server. */
    public StandInServer useForApp() {
        System.setProperty("mycard.api", url());
        return this;
    }

    public void route(String path, HttpHandler handler) {
        http.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "{\"message\":\"" + e + "\"}");
            }
        });
    }

    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.url());
    }

    /** The arena API's players (ArenaApi). */
    public ArenaApi arena;
}
