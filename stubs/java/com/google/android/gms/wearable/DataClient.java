// Stand-in for Play services' Wear DataClient: keeps the latest data item put under each path, which is what the
// watch reads.
package com.google.android.gms.wearable;

import datamap.DataItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DataClient {
    private final Map<String, DataItem> items = new ConcurrentHashMap<>();

    public void putDataItem(DataItem item) {
        items.put(item.path, item);
    }

    /** The watch's read of path: the latest item, or null when nothing was put there. */
    public DataItem getDataItem(String path) {
        return items.get(path);
    }
}
