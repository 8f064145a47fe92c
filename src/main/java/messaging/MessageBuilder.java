package messaging;

import datamap.DataItem;
import datamap.DataMap;

import java.util.LinkedHashMap;

/** Builds a data item on the app's data path from the values put in its dataMap. */
public class MessageBuilder {
    /** The one path the app publishes to the watch on. */
    public static final String PATH = "/app_data";
    public final DataMap dataMap = new DataMap();
    private final String path;

    private MessageBuilder(String path) {
        this.path = path;
    }

    public static MessageBuilder create() {
        return new MessageBuilder(PATH);
    }

    public DataItem build() {
        return new DataItem(path, new LinkedHashMap<>(dataMap.values));
    }
}
