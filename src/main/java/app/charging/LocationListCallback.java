/*
 * Turns the MAP_LOCATION_LIST entry of an API result into ChargeStation objects. It accepts either
 * a JSONArray of objects or a List of maps, and skips entries that the StationRepository parsers
 * return as null. The two modes parse in the same way and differ only in which repository field
 * receives the list. After storing the list, it posts a StationRunnable built from 13 and the
 * repository to the repository's main handler.
 */
package app.charging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import api.ApiCallback;
import tasks.StationRunnable;

// ════════════════════════════════════════════════════════════════════════════
//  Harita konum listesi yanıtı
// ════════════════════════════════════════════════════════════════════════════

/** MAP_LOCATION_LIST yanıtını istasyonlara çevirir; mod 0 ana listeyi, diğer modlar ikincil listeyi doldurur. */
public final class LocationListCallback implements ApiCallback{
    /**
     * Mode 0 writes allStations, and any other mode writes filteredStations, which MapScreen prefers
     * whenever it is non-null.
     */
    public final int mode;
    /**
     * Shared target; the list fields are replaced, never appended to.
     */
    public final StationRepository repository;

    public LocationListCallback(StationRepository repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final void onResult(HashMap result)
    {
        switch (mode) {
            case 0:
                // A null result, a missing key or any other value type leaves this list empty.
                ArrayList<ChargeStation> all = new ArrayList<>();
                try {
                    if (result != null) {
                        // Any exception inside the loop stops parsing. Stations parsed before it
                        // are kept, and later entries are lost.
                        Object list = result.get("MAP_LOCATION_LIST");
                        if (list instanceof JSONArray) {
                            JSONArray arr = (JSONArray)list;
                            for (int i = 0; i < arr.length(); i++) {
                                ChargeStation st = StationRepository.parseStation
                                        (arr.getJSONObject(i));
                                if (st != null) all.add(st);
                            }
                        } else if (list instanceof List) {
                            for (Object item : (List<?>) list) {
                                // Unchecked cast; a list item that is not a Map throws, and the
                                // catch below ends the loop there.
                                ChargeStation st = StationRepository.parseStationMap((Map<String, Object>) item);
                                if (st != null) all.add(st);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                // Written even when empty, which replaces the previous list; the value is never
                // null.
                repository.allStations = all;
                // Posted after the field write, so the runnable sees the new list.
                repository.mainHandler.post(new StationRunnable(13, repository));
                break;

            default:
                // Same parsing rules as mode 0; only the target field differs.
                ArrayList<ChargeStation> filtered = new ArrayList<>();

                try {
                    if (result != null) {
                        Object list = result.get("MAP_LOCATION_LIST");
                        if (list instanceof JSONArray) {
                            JSONArray arr = (JSONArray)list;
                            for (int i = 0; i < arr.length(); i++) {
                                ChargeStation st = StationRepository.parseStation
                                        (arr.getJSONObject(i));
                                if (st != null) filtered.add(st);
                            }
                        } else if (list instanceof List) {
                            for (Object item : (List<?>) list) {
                                ChargeStation st = StationRepository.parseStationMap((Map<String, Object>) item);
                                if (st != null) filtered.add(st);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                // Once this runs, MapScreen stops showing allStations, even if this list is
                // empty.
                repository.filteredStations = filtered;
                // Posted after the write so the runnable sees the new filtered list.
                repository.mainHandler.post(new StationRunnable(13, repository));
                break;
        }
    }
}
