package datamap;

import java.util.LinkedHashMap;
import java.util.Map;

/** The key/value content of a data item. */
public class DataMap {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }
}
