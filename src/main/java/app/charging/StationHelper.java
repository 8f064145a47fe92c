package app.charging;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.car.app.CarContext;
import androidx.car.app.model.CarLocation;

import java.util.List;

/**
 * Static helper methods for station ids and the device location.
 */
public abstract class StationHelper {

    public static final String[] FAVORITE_KEYS = {
            "flutter.FAVORITE_STATIONS",
            "FAVORITE_STATIONS",
            "FAVORITE_STATIONS_LIST"
    };

    /**
     * Normalizes a station ID string: keeps the part after the last '!' and strips quotes.
     * Returns the cleaned ID or null for invalid input.
     */
    public static String extractStationId(String id) {
        // Example: "ns!\"1234abcd-5678efgh\"" gives "1234abcd-5678efgh" (17 chars). A result under
        // 16 chars or without a hyphen gives null.
        if (id == null) return null;
        String s = id.trim();
        if (s.isEmpty() || "null".equalsIgnoreCase(s)) return null;
        if (s.indexOf('!') >= 0) {
            s = s.substring(s.lastIndexOf('!') + 1).trim();
        }
        s = s.replace("\"", "").replace("'", "");
        if (s.length() < 16 || !s.contains("-")) return null;
        return s;
    }

    /**
     * Most accurate last known location across the enabled location providers.
     * Returns null if no provider has a last known location.
     */
    public static CarLocation findLastLocation(CarContext ctx) {
        try {
            // Prefers the application context and falls back to the car context if that is null.
            Context appCtx = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            LocationManager lm = (LocationManager) appCtx.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) return null;
            // Only enabled providers are checked.
            List<String> providers = lm.getProviders(true);
            Location best = null;
            for (String p : providers) {
                try {
                    Location l = lm.getLastKnownLocation(p);
                    if (l == null) continue;
                    // Accuracy is a radius, so the smaller value wins. On a tie the first provider
                    // checked is kept. A provider that throws is skipped.
                    if (best == null || l.getAccuracy() < best.getAccuracy()) best = l;
                } catch (Exception ignored) {}
            }
            return best != null ? CarLocation.create(best.getLatitude(), best.getLongitude()) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
