/*
 * Loads charge history into a screen. For kind 0, onResult turns each CHARGE_HISTORY entry into a
 * map and converts its PRICE_CONTENTS array into a list of maps. Then, on the main looper, it
 * swaps the records into the ChargeHistoryScreen, clears loading and redraws.
 */
package app.charging;

import android.os.Handler;
import android.os.Looper;

import api.ApiCallback;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/** Charge history answers; kind 0 fills a ChargeHistoryScreen with the records. */
public final class HistoryCallback implements ApiCallback {
    public final int kind;
    public final ChargeHistoryScreen screen;

    public HistoryCallback(int kind, ChargeHistoryScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onResult(HashMap result) {
        // Other kinds do nothing.
        switch (kind) {
            case 0:
                ArrayList<Map<String, Object>> charges = new ArrayList<>();
                // A null result or a bad entry ends in the empty catch, and the records parsed so
                // far are still shown.
                try {
                    JSONArray list = (JSONArray) result.get("CHARGE_HISTORY");
                    for (int i = 0; i < list.length(); i++) {
                        HashMap charge = ApiClient.toMap(list.getJSONObject(i));
                        Object prices = charge.get("PRICE_CONTENTS");
                        // toMap leaves arrays as JSONArray, so this step is what turns the price
                        // details into maps too.
                        if (prices instanceof JSONArray) {
                            ArrayList<Map> details = new ArrayList<>();
                            for (int j = 0; j < ((JSONArray) prices).length(); j++) {
                                details.add(ApiClient.toMap(((JSONArray) prices).getJSONObject(j)));
                            }
                            charge.put("PRICE_CONTENTS", details);
                        }
                        charges.add(charge);
                    }
                } catch (Exception ignored) {
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The screen's own list is refilled in place, not replaced.
                    screen.charges.clear();
                    screen.charges.addAll(charges);
                    screen.loading = false;
                    screen.invalidate();
                });
                break;
        }
    }
}
