// Stand-in for Play services' Wear MessageClient and for the watch that sends messages: listeners are added and
// removed by their registration calls, and receive hands a watch's message to every listener whose filters match
// it, on the listener's looper.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import apicall.ListenerHolder;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageClient extends GoogleApi {
    public static final String ACTION_MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";
    private final Map<Object, ListenerHolder> holders = new LinkedHashMap<>();
    private final Map<Object, IntentFilter[]> filters = new LinkedHashMap<>();

    public MessageClient(Context context) {
        super(context, null, Wearable.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public synchronized void addListener(Object listener, ListenerHolder holder, IntentFilter[] listenerFilters) {
        holders.put(listener, holder);
        filters.put(listener, listenerFilters);
    }

    public synchronized boolean removeListener(Object listener) {
        filters.remove(listener);
        return holders.remove(listener) != null;
    }

    /** A watch node sends a message on path. */
    public void receive(String sourceNodeId, String path, byte[] data) {
        MessageEvent event = new MessageEvent(sourceNodeId, path, data);
        Uri uri = new Uri.Builder().scheme("wear").authority(sourceNodeId).path(path).build();
        List<ListenerHolder> matched = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, IntentFilter[]> entry : filters.entrySet()) {
                for (IntentFilter filter : entry.getValue()) {
                    if (filter.match(ACTION_MESSAGE_RECEIVED, null, uri.getScheme(), uri, null, "MessageClient") >= 0) {
                        matched.add(holders.get(entry.getKey()));
                        break;
                    }
                }
            }
        }
        for (ListenerHolder holder : matched) {
            holder.notifyListener(listener -> ((OnMessageReceivedListener) listener).onMessageReceived(event));
        }
    }

    public interface OnMessageReceivedListener {
        void onMessageReceived(MessageEvent event);
    }
}
