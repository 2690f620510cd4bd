// Stand-in for the duel server (the game's server that the duel list watches): it holds the rooms
// now dueling, each with its two players, key and the time it opened, and lists them at
// GET /api/rooms together with the time the list last changed. Tests and the start add and end
// rooms through this class.
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class DuelServerApi {
    private static final Map<StandInServer, DuelServerApi> INSTANCES = new WeakHashMap<>();

    /** One room now dueling. */
    public record Room(String id, String player1, String player2, String key, long startTime) {
    }

    private final List<Room> rooms = new ArrayList<>();
    private long lastUpdated;
    private int nextId = 1;

    public static void install(StandInServer server) {
        DuelServerApi api = new DuelServerApi();
        INSTANCES.put(server, api);
        server.route("/api/rooms", exchange -> StandInServer.send(exchange, 200, api.list()));
    }

    public static DuelServerApi of(StandInServer server) {
        return INSTANCES.get(server);
    }

    /** Opens a room for the two players now; returns its id. */
    public String open(String player1, String player2) {
        return open(player1, player2, System.currentTimeMillis());
    }

    /** Lists a room for the two players that opened at startTime (epoch ms); returns its id. */
    public synchronized String open(String player1, String player2, long startTime) {
        String id = "room" + nextId++;
        rooms.add(new Room(id, player1, player2, "M#" + id.hashCode(), startTime));
        lastUpdated = System.currentTimeMillis();
        return id;
    }

    /** Ends the room of that id. */
    public synchronized void end(String id) {
        if (rooms.removeIf(room -> room.id().equals(id))) lastUpdated = System.currentTimeMillis();
    }

    public synchronized String keyOf(String id) {
        for (Room room : rooms) if (room.id().equals(id)) return room.key();
        return null;
    }

    private synchronized String list() {
        try {
            JSONArray array = new JSONArray();
            for (Room room : rooms) {
                array.put(new JSONObject().put("id", room.id()).put("player1Name", room.player1())
                        .put("player2Name", room.player2()).put("key", room.key()).put("startTime", room.startTime()));
            }
            return new JSONObject().put("rooms", array).put("lastUpdated", lastUpdated).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
