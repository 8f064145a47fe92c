// Stand-in for Play services' Wearable entry point: one data client and one message client per app, shared by every
// caller the way the Wear data layer is.
package com.google.android.gms.wearable;

import android.content.Context;

import com.google.android.gms.common.api.Api;

import java.util.Map;
import java.util.WeakHashMap;

public final class Wearable {
    public static final Api API = new Api("Wearable.API");
    private static final Map<Context, DataClient> dataClients = new WeakHashMap<>();
    private static final Map<Context, MessageClient> messageClients = new WeakHashMap<>();

    private Wearable() {
    }

    public static synchronized DataClient getDataClient(Context context) {
        return dataClients.computeIfAbsent(context.getApplicationContext(), app -> new DataClient());
    }

    public static synchronized MessageClient getMessageClient(Context context) {
        return messageClients.computeIfAbsent(context.getApplicationContext(), MessageClient::new);
    }
}
