// Stand-in for MyCard's accounts and match servers. It holds the accounts (name, password, nick,
// join date, avatar colour, arena points, exp and results), the players waiting for a match, the
// rooms made and how long each match took to find, and answers from them: sign-in (POST
// /accounts/signin with Basic credentials: the profile), avatars (GET /accounts/avatar/NAME: a PNG
// of the held colour), a user's stats (GET /ygopro/arena/user/stats?username=: the rank counted
// among the held accounts), the athletic match (POST /ygopro/match with Basic credentials: held
// open until a second player asks, then both get one room's address, port and password) and the
// mean wait of the matches made (GET /ygopro/match/stats/athletic, seconds).
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

public final class AccountApi {
    private static final Map<StandInServer, AccountApi> INSTANCES = new WeakHashMap<>();

    public static final class Account {
        public final String name, password, nick;
        public final long joinDate = System.currentTimeMillis();
        public int color = 0xFF3F51B5, win, lose, draw;
        public double pt = 1000, exp;

        Account(String name, String password, String nick) {
            this.name = name;
            this.password = password;
            this.nick = nick;
        }
    }

    /** A room made for two players. */
    public record Room(String player1, String player2, String address, int port, String password) {
    }

    private final Map<String, Account> accounts = new HashMap<>();
    /** The players waiting for a match, each with its open request (null: not through the app). */
    private final Map<String, HttpExchange> waiting = new LinkedHashMap<>();
    private final Map<String, Long> since = new HashMap<>();
    public final List<Room> rooms = new ArrayList<>();
    /** How long each match took to find, in seconds. */
    public final List<Double> waits = new ArrayList<>();
    private final String address;

    private AccountApi(String address) {
        this.address = address;
    }

    public static void install(StandInServer server) {
        AccountApi api = new AccountApi(server.http.getAddress().getHostString());
        INSTANCES.put(server, api);
        server.route("/accounts/signin", ex -> {
            Account a = api.account(ex);
            StandInServer.send(ex, a == null ? 401 : 200, a == null ? "{\"message\":\"wrong user name or password\"}" : json("username", a.name, "nick", a.nick,
                    "joinDate", a.joinDate, "avatar", "https://sapi.moecube.com:444/accounts/avatar/" + a.name));
        });
        server.route("/accounts/avatar/", ex -> {
            Account a = api.accounts.get(ex.getRequestURI().getPath().substring("/accounts/avatar/".length()));
            if (a == null) {
                StandInServer.send(ex, 404, "{}");
                return;
            }
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
            for (int i = 0; i < 64; i++) image.setRGB(i % 8, i / 8, a.color);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.route("/ygopro/arena/user/stats", ex -> {
            Account a = api.accounts.get(StandInServer.query(ex).get("username"));
            StandInServer.send(ex, a == null ? 404 : 200, a == null ? "{}" : api.stats(a));
        });
        server.route("/ygopro/match", ex -> {
            Account a = api.account(ex);
            if (a == null) StandInServer.send(ex, 401, "{\"message\":\"wrong user name or password\"}");
            else api.request(a.name, ex);
        });
        server.route("/ygopro/match/stats/athletic", ex -> {
            synchronized (api) {
                double mean = api.waits.stream().mapToDouble(Double::doubleValue).average().orElse(Double.NaN);
                StandInServer.send(ex, api.waits.isEmpty() ? 404 : 200, api.waits.isEmpty() ? "{}" : String.valueOf(mean));
            }
        });
    }

    public static AccountApi of(StandInServer server) {
        return INSTANCES.get(server);
    }

    public synchronized Account addAccount(String name, String password, String nick) {
        Account account = new Account(name, password, nick);
        accounts.put(name, account);
        return account;
    }

    public synchronized boolean isWaiting(String name) {
        return waiting.containsKey(name);
    }

    /**
     * [name] asks for a match, replacing its earlier request: paired with the first other player
     * waiting (its request is answered), or waits.
     */
    public synchronized Room request(String name, HttpExchange exchange) throws IOException {
        waiting.remove(name);
        Iterator<Map.Entry<String, HttpExchange>> first = waiting.entrySet().iterator();
        if (!first.hasNext()) {
            waiting.put(name, exchange);
            since.put(name, System.currentTimeMillis());
            return null;
        }
        Map.Entry<String, HttpExchange> other = first.next();
        first.remove();
        waits.add((System.currentTimeMillis() - since.remove(other.getKey())) / 1000.0);
        Room room = new Room(other.getKey(), name, address, 7911 + rooms.size(),
                "M#" + Integer.toHexString((other.getKey() + name + rooms.size()).hashCode()));
        rooms.add(room);
        String json = json("address", room.address, "port", room.port, "password", room.password);
        for (HttpExchange ex : new HttpExchange[] {other.getValue(), exchange}) {
            if (ex != null) StandInServer.send(ex, 200, json);
        }
        return room;
    }

    private synchronized String stats(Account a) {
        int matches = a.win + a.lose + a.draw;
        long above = accounts.values().stream().filter(o -> o.pt > a.pt).count();
        return json("rank", above + 1, "pt", a.pt, "exp", a.exp, "matchCount", matches, "winCount", a.win,
                "loseCount", a.lose, "drawCount", a.draw, "winRate", matches == 0 ? 0 : a.win * 100.0 / matches);
    }

    private static String json(Object... pairs) {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) json.put((String) pairs[i], pairs[i + 1]);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The account whose Basic credentials the request carries, or null. */
    private synchronized Account account(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) return null;
        String[] pair = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        Account a = accounts.get(pair[0]);
        return a != null && pair.length == 2 && a.password.equals(pair[1]) ? a : null;
    }
}
