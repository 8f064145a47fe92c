// Stand-in for the charging backend: a small HTTP server answering the app's requests from the JSON files in its
// data folder (stations.json, charges.json). Run alone with the data folder and the port as arguments.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(Path dataFolder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, dataFolder));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Stub backend on http://localhost:" + server.getAddress().getPort());
    }

    static void handle(HttpExchange exchange, Path dataFolder) throws IOException {
        int status = 200;
        String body;
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject request = text.isBlank() ? new JSONObject() : new JSONObject(text);
            JSONObject answer = answer(exchange.getRequestURI().getPath(), request, dataFolder);
            if (answer == null) {
                status = 404;
                body = "{}";
            } else {
                body = answer.toString();
            }
        } catch (JSONException e) {
            status = 400;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JSONObject answer(String path, JSONObject request, Path dataFolder) throws IOException, JSONException {
        switch (path) {
            case "/GET_MAP_PROCEDURE/GET_MAP_LOCATION_LIST": {
                JSONArray kept = new JSONArray();
                JSONArray stations = read(dataFolder, "stations.json");
                for (int i = 0; i < stations.length(); i++) {
                    if (passes(stations.getJSONObject(i), request)) kept.put(stations.getJSONObject(i));
                }
                return new JSONObject().put("MAP_LOCATION_LIST", kept);
            }
            case "/GET_LOCATION_DEVICES/GET_DEVICE_LIST": {
                JSONArray devices = new JSONArray();
                JSONArray stations = read(dataFolder, "stations.json");
                for (int i = 0; i < stations.length(); i++) {
                    JSONObject station = stations.getJSONObject(i);
                    if (station.getString("LOCATION_GUID").equals(request.optString("TMP_GUID"))) {
                        devices = station.getJSONArray("DEVICE_LIST");
                    }
                }
                return new JSONObject().put("DEVICE_LIST", devices);
            }
            case "/HISTORY/GET_CHARGE_HISTORY":
                return new JSONObject().put("CHARGE_HISTORY", read(dataFolder, "charges.json"));
            default:
                return null;
        }
    }

    /** A station passes when no filter is set, or when one of its sockets passes every filter. */
    static boolean passes(JSONObject station, JSONObject request) throws JSONException {
        JSONArray types = request.optJSONArray("CONNECTOR_TYPE_IDS");
        boolean byType = types != null && types.length() > 0;
        boolean onlyAvailable = request.optInt("ONLY_AVAILABLE") == 1;
        double minDcPower = request.optDouble("MIN_DC_POWER", 0);
        if (!byType && !onlyAvailable && !(minDcPower > 0)) return true;
        JSONArray devices = station.getJSONArray("DEVICE_LIST");
        for (int i = 0; i < devices.length(); i++) {
            JSONArray sockets = devices.getJSONObject(i).getJSONArray("SOCKET_LIST");
            for (int j = 0; j < sockets.length(); j++) {
                JSONObject socket = sockets.getJSONObject(j);
                if (byType && !contains(types, socket.getInt("CONNECTOR_TYPE_ID"))) continue;
                if (onlyAvailable && socket.getInt("IS_AVAILABLE") != 1) continue;
                if (minDcPower > 0 && !("DC".equals(socket.getString("POWER_TYPE"))
                        && socket.getDouble("POWER") >= minDcPower)) continue;
                return true;
            }
        }
        return false;
    }

    static boolean contains(JSONArray ids, int id) {
        for (int i = 0; i < ids.length(); i++) {
            if (ids.optInt(i) == id) return true;
        }
        return false;
    }

    static JSONArray read(Path dataFolder, String file) throws IOException, JSONException {
        return new JSONArray(new String(Files.readAllBytes(dataFolder.resolve(file)), StandardCharsets.UTF_8));
    }
}
