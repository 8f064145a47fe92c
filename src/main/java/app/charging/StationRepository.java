/*
 * Holds the process-wide station lists, filter flags and listener set, and converts raw station
 * records, from either a JSONObject or a Map, into ChargeStation objects. Both parsers return null
 * instead of throwing when a field cannot be parsed. notifyListeners calls onDataLoaded on each
 * registered listener on the calling thread.
 */
package app.charging;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * StationRepository - Singleton data store for charging station data and its listeners.
 */
public final class StationRepository {

    public static final StationRepository INSTANCE = new StationRepository();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets listeners be added or removed while notifyListeners iterates; the loop
     * sees the list as it was when iteration began.
     */
    public final CopyOnWriteArrayList<MapDataListener> listeners = new CopyOnWriteArrayList<>();

    public ArrayList filteredStations = null;
    public ArrayList allStations = null;
    public boolean onlyAvailable = false;
    public boolean highPowerOnly = false;
    public final HashSet connectorTypeIds = new HashSet();

    // ── Helpers ──

    public static ChargeStation parseStation(JSONObject o) {
        try {
            // Missing coordinates default to 0, but a present value that is not numeric, such as
            // "abc", throws and makes the whole record null.
            double lat = o.has("LATITUDE") ? Double.parseDouble(String.valueOf(o.get("LATITUDE"))) : 0;
            double lng = o.has("LONGITUDE") ? Double.parseDouble(String.valueOf(o.get("LONGITUDE"))) : 0;
            String name = o.optString("LOCATION_NAME", "İstasyon");
            int ac = o.optInt("AC_COUNT", 0);
            int dc = o.optInt("DC_COUNT", 0);
            String id = o.optString("LOCATION_GUID", "");
            String status = o.optString("STATUS_TEXT", "");
            String address = o.optString("LOCATION_ADRES", "");
            return new ChargeStation(id, name, lat, lng, status, ac, dc, address);
        } catch (Exception e) {
            return null;
        }
    }

    public static ChargeStation parseStationMap(Map m) {
        try {
            // Unlike parseStation, this does not default missing coordinates: String.valueOf(null)
            // gives "null", parseDouble throws and the method returns null.
            double lat = Double.parseDouble(String.valueOf(m.get("LATITUDE")));
            double lng = Double.parseDouble(String.valueOf(m.get("LONGITUDE")));
            // getOrDefault applies only when a key is absent; a key mapped to null yields the text
            // "null" for strings and a null result for the counts.
            String name = String.valueOf(m.getOrDefault("LOCATION_NAME", "İstasyon"));
            int ac = Integer.parseInt(String.valueOf(m.getOrDefault("AC_COUNT", 0)));
            int dc = Integer.parseInt(String.valueOf(m.getOrDefault("DC_COUNT", 0)));
            String id = String.valueOf(m.getOrDefault("LOCATION_GUID", ""));
            String status = String.valueOf(m.getOrDefault("STATUS_TEXT", ""));
            String address = String.valueOf(m.getOrDefault("LOCATION_ADRES", ""));
            return new ChargeStation(id, name, lat, lng, status, ac, dc, address);
        } catch (Exception e) {
            return null;
        }
    }

    /** Tells every registered listener that the station data changed. */
    public final void notifyListeners() {
        for (MapDataListener listener : listeners) {
            listener.onDataLoaded();
        }
    }
}
