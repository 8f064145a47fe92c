package app.api;

import api.ApiCallback;
import app.charging.JsonToMapConsumer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Client of the charging backend: POSTs a request's parameters as JSON and hands the answer on as a map. */
public final class ApiClient {

    /** System property with the backend's base URL, such as http://localhost:8090. */
    public static final String BASE_URL = "charging.api.url";

    /** Sends the request off the main thread; the callback gets the answer, or null on any failure. */
    public static void request(String path, Map<String, ?> params, ApiCallback callback) {
        new Thread(() -> callback.onResult(post(path, params))).start();
    }

    static HashMap post(String path, Map<String, ?> params) {
        try {
            URL url = new URL(System.getProperty(BASE_URL) + "/" + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return toMap(new JSONObject(body));
        } catch (Exception e) {
            return null;
        }
    }

    /** Nested objects become maps; arrays stay JSONArray. */
    public static HashMap toMap(JSONObject json) {
        HashMap map = new HashMap();
        json.keys().forEachRemaining(new JsonToMapConsumer(json, map, 0));
        return map;
    }
}
