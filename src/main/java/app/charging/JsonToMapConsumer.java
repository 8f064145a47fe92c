/*
 * Converts a JSONObject into nested HashMaps. Each instance receives keys of its source, for
 * example through keys().forEachRemaining, and stores that key's value in target. A nested
 * JSONObject becomes a new HashMap filled by a child consumer with the same kind, so the recursion
 * reaches any depth. All other values, including JSONArray, are stored unchanged rather than
 * converted.
 */
package app.charging;

import java.util.HashMap;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

/** Copies the value of a JSON key into the target map, turning nested objects into maps recursively. */
public final class JsonToMapConsumer implements Consumer {
    public final int kind;
    public final JSONObject source;
    public final HashMap target;

    public JsonToMapConsumer(JSONObject source, HashMap target, int kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object name) {
        // All three kinds store the same result, and each one passes its own kind to child
        // consumers. The name must be a String, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    String key = (String)name;
                    // opt returns null for a missing key, and that null is stored under the key.
                    Object val = source.opt(key);
                    if (val instanceof JSONObject) {
                        JSONObject nested = (JSONObject) val;
                        HashMap nestedMap = new HashMap<>();
                        // For example, {"a":{"b":1}} produces a target of {a={b=1}}.
                        if (nested != null) nested.keys().forEachRemaining(new JsonToMapConsumer(nested, nestedMap, 0));
                        target.put(key, nestedMap);
                    } else {
                        target.put(key, val);
                    }
                    break;
                }
            case 1:
                {
                    String key = (String)name;
                    Object val = source.opt(key);
                    if (val instanceof JSONObject) {
                        JSONObject nested = (JSONObject) val;
                        HashMap nestedMap = new HashMap<>();
                        nested.keys().forEachRemaining(new JsonToMapConsumer(nested, nestedMap, 1));
                        target.put(key, nestedMap);
                    } else {
                        target.put(key, val);
                    }
                    break;
                }
            default:
                {
                    String key = (String)name;
                    Object val = source.opt(key);
                    if (val instanceof JSONObject) {
                        JSONObject nested = (JSONObject) val;
                        HashMap nestedMap = new HashMap<>();
                        nested.keys().forEachRemaining(new JsonToMapConsumer(nested, nestedMap, 2));
                        target.put(key, nestedMap);
                    } else if (val instanceof JSONArray) {
                        target.put(key, val);
                    } else {
                        target.put(key, val);
                    }
                    break;
                }
        }
    }
}
