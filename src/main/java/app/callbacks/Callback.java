/*
 * Turns a backend answer into screen state. For kind 29, onResult reads DEVICE_LIST into
 * StationGroup objects, each holding the ConnectorInfo sockets of its SOCKET_LIST. It then hands
 * the list to the StationDetailScreen on the main looper and redraws it.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import api.ApiCallback;
import app.api.ApiClient;
import app.charging.ConnectorInfo;
import app.charging.StationDetailScreen;
import app.charging.StationGroup;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** Backend answers for screens; kind 29 fills a StationDetailScreen with the station's devices. */
public final class Callback implements ApiCallback {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(HashMap result) {
        // Other kinds do nothing.
        switch (kind) {
            case 29:
                // This cast is outside the try, so a target of another type throws
                // ClassCastException out of onResult.
                StationDetailScreen screen = (StationDetailScreen) target;
                ArrayList<StationGroup> devices = new ArrayList<>();
                // A null result, a missing DEVICE_LIST or a bad entry ends in the empty catch.
                // Devices parsed so far are kept, and loading still ends.
                try {
                    JSONArray list = (JSONArray) result.get("DEVICE_LIST");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject device = list.getJSONObject(i);
                        ArrayList<ConnectorInfo> sockets = new ArrayList<>();
                        JSONArray socketList = device.optJSONArray("SOCKET_LIST");
                        // A device without SOCKET_LIST gets an empty socket list.
                        for (int j = 0; socketList != null && j < socketList.length(); j++) {
                            sockets.add(new ConnectorInfo(ApiClient.toMap(socketList.getJSONObject(j))));
                        }
                        devices.add(new StationGroup(device.optString("DEVICE_NAME", null), sockets));
                    }
                } catch (Exception ignored) {
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    screen.devices = devices;
                    screen.loading = false;
                    screen.invalidate();
                });
                break;
        }
    }
}
