// Stand-in for the arena API of https://sapi.moecube.com:444/ygopro/arena/: the ranking
// (users?o=pt: every player it holds, by points, highest first) and one user's profile
// (user?username=: place in that ranking, points, won/lost/drawn counts; an unknown name is a 404),
// computed from the players held in memory.
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ArenaApi {

    public static final class ArenaPlayer {
        public final int id;
        public final String name;
        public float points;
        public int win, lose, draw;

        ArenaPlayer(int id, String name, float points, int win, int lose, int draw) {
            this.id = id;
            this.name = name;
            this.points = points;
            this.win = win;
            this.lose = lose;
            this.draw = draw;
        }
    }

    public final List<ArenaPlayer> players = new ArrayList<>();

    private ArenaApi() {
        String[] names = {"Aster", "Blaze", "Cygnus", "Dawn", "Ember", "Frost", "Gale", "Haze", "Iris", "Jade", "Kite", "Lux"};
        for (int i = 0; i < names.length; i++) {
            // 2010.5, 1940.5, 1870.5, 1800.5, ...: some rows end a hundred, some do not
            add(names[i], 2010.5f - 70 * i, 40 - 3 * i, 10 + i, i % 3);
        }
    }

    public ArenaPlayer add(String name, float points, int win, int lose, int draw) {
        ArenaPlayer player = new ArenaPlayer(players.size() + 1, name, points, win, lose, draw);
        players.add(player);
        return player;
    }

    public synchronized List<ArenaPlayer> ranking() {
        List<ArenaPlayer> sorted = new ArrayList<>(players);
        sorted.sort(Comparator.comparingDouble((ArenaPlayer p) -> p.points).reversed());
        return sorted;
    }

    /** The ranking as GET users?o=pt answers it. */
    public String rankingJson() throws JSONException {
        JSONArray rows = new JSONArray();
        for (ArenaPlayer p : ranking()) {
            rows.put(new JSONObject().put("id", p.id).put("name", p.name).put("points", p.points));
        }
        return rows.toString();
    }

    /** The profile of [name] as GET user?username= answers it, or null for an unknown name. */
    public String profileJson(String name) throws JSONException {
        List<ArenaPlayer> ranking = ranking();
        for (int i = 0; i < ranking.size(); i++) {
            ArenaPlayer p = ranking.get(i);
            if (p.name.equals(name)) {
                return new JSONObject().put("name", p.name).put("rank", i + 1).put("points", p.points)
                        .put("win", p.win).put("lose", p.lose).put("draw", p.draw).toString();
            }
        }
        return null;
    }

    public static ArenaApi install(StandInServer server) {
        ArenaApi api = new ArenaApi();
        server.route("/ygopro/arena/users", exchange -> {
            try {
                StandInServer.send(exchange, 200, api.rankingJson());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        server.route("/ygopro/arena/user", exchange -> {
            try {
                String name = StandInServer.query(exchange).get("username");
                String profile = api.profileJson(name);
                StandInServer.send(exchange, profile == null ? 404 : 200,
                        profile == null ? new JSONObject().put("message", "no user " + name).toString() : profile);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return api;
    }
}
