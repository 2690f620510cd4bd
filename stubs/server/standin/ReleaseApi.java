// Stand-in for the release and download files on sapi.moecube.com: the app's latest release (the
// About dialog's update check) and the game client's package of pre-release card scripts (its info
// and the file). It holds both in memory; tests change them through the public fields.
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ReleaseApi {
    public static int versionCode;
    public static String versionName;
    public static String changelog;
    public static byte[] apk;

    public static String prescriptName;
    public static String prescriptVersion;
    public static String prescriptDescription;
    public static byte[] prescript;
    /** How often the script package was downloaded. */
    public static int prescriptDownloads;

    private ReleaseApi() {
    }

    /** Holds release 23 ("2.2.1", the app's own) and a first script package, and serves them. */
    public static void install(StandInServer server) {
        versionCode = 23;
        versionName = "2.2.1";
        changelog = "First release";
        apk = new byte[4096];
        prescriptName = "ygopro-pre-script";
        prescriptVersion = "1";
        prescriptDescription = "New cards of the next booster";
        prescript = "prescript package 1".getBytes(StandardCharsets.UTF_8);
        prescriptDownloads = 0;
        server.route("/mycard-tool/latest", exchange -> StandInServer.send(exchange, 200, new JSONObject(Map.of(
                "versionCode", String.valueOf(versionCode), "versionName", versionName, "changelog", changelog,
                "apk", Map.of("size", apk.length, "url", base(exchange) + "/mycard-tool/mycard-tool-" + versionName + ".apk"))).toString()));
        server.route("/ygopro/prescripts", ReleaseApi::prescripts);
    }

    private static void prescripts(HttpExchange exchange) throws IOException {
        String file = prescriptName + "-" + prescriptVersion + ".ypk";
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/ygopro/prescripts")) {
            StandInServer.send(exchange, 200, new JSONObject(Map.of("name", prescriptName, "version", prescriptVersion,
                    "size", prescript.length, "description", prescriptDescription,
                    "url", base(exchange) + "/ygopro/prescripts/" + file)).toString());
        } else if (path.equals("/ygopro/prescripts/" + file)) {
            prescriptDownloads++;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, prescript.length);
            exchange.getResponseBody().write(prescript);
            exchange.close();
        } else {
            StandInServer.send(exchange, 404, new JSONObject(Map.of("message", "no such file")).toString());
        }
    }

    /** The address the client used to reach this server. */
    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }
}
