package datamap;

import java.util.Map;

/** A data item to publish to the watch: its path, its content and how long the data layer may delay it. */
public class DataItem {
    /** The delay of an item not marked urgent, in milliseconds. */
    public static final long DEFAULT_DELAY = 30 * 60 * 1000L;
    public final String path;
    public final Map<String, Object> data;
    public long delay = DEFAULT_DELAY;

    public DataItem(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    @Override
    public String toString() {
        return path + " " + data;
    }
}
