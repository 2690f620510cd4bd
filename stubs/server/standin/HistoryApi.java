// Stand-in for the arena's duel history, GET https://sapi.moecube.com:444/ygopro/arena/history?username=:
// it holds ranked duels (players, winner, start, length, first win of the day) and answers a player's
// duels, newest first, with both players' points before and after each, computed by replaying all
// duels in time order from 1000 points (a win +20, +5 more when it is a first win; a loss -20).
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class HistoryApi {
    private static final Map<StandInServer, HistoryApi> INSTANCES = new WeakHashMap<>();

    public record Duel(String player1, String player2, String winner, Instant start, int minutes, boolean firstWin) {
    }

    private final List<Duel> duels = new ArrayList<>();

    public static void install(StandInServer server) {
        HistoryApi api = new HistoryApi();
        api.add("Aster", "Blaze", "Aster", "2024-05-01T12:00:00Z", 10, true);
        api.add("Cygnus", "Aster", "Cygnus", "2024-05-01T12:30:00Z", 8, false);
        api.add("Aster", "Dawn", "Aster", "2024-05-02T09:00:00Z", 75, true);
        INSTANCES.put(server, api);
        server.route("/ygopro/arena/history", exchange -> {
            try {
                StandInServer.send(exchange, 200, api.history(StandInServer.query(exchange).get("username")));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static HistoryApi of(StandInServer server) {
        return INSTANCES.get(server);
    }

    public synchronized void add(String player1, String player2, String winner, String start, int minutes, boolean firstWin) {
        duels.add(new Duel(player1, player2, winner, Instant.parse(start), minutes, firstWin));
    }

    private synchronized String history(String username) throws JSONException {
        List<Duel> ordered = new ArrayList<>(duels);
        ordered.sort(Comparator.comparing(Duel::start));
        Map<String, Integer> points = new HashMap<>();
        List<JSONObject> rows = new ArrayList<>();
        for (Duel d : ordered) {
            int prev1 = points.getOrDefault(d.player1(), 1000), prev2 = points.getOrDefault(d.player2(), 1000);
            int win = d.firstWin() ? 25 : 20;
            points.put(d.player1(), prev1 + (d.winner().equals(d.player1()) ? win : -20));
            points.put(d.player2(), prev2 + (d.winner().equals(d.player2()) ? win : -20));
            if (!d.player1().equals(username) && !d.player2().equals(username)) continue;
            rows.add(0, new JSONObject().put("player1Name", d.player1()).put("player2Name", d.player2())
                    .put("winnerName", d.winner()).put("firstWin", d.firstWin())
                    .put("startTime", d.start().toString().replace("Z", ".000Z"))
                    .put("endTime", d.start().plusSeconds(60L * d.minutes()).toString().replace("Z", ".000Z"))
                    .put("player1PrevPoints", prev1).put("player1Points", points.get(d.player1()))
                    .put("player2PrevPoints", prev2).put("player2Points", points.get(d.player2())));
        }
        return new JSONArray(rows).toString();
    }
}
