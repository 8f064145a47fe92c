/*
 * Runnable whose work is picked by the int kind given to its constructor. Only kind 1 acts, and
 * any other kind returns without effect. Kind 1 snapshots the StationRepository singleton's
 * filters into a parameter map and sends the location-list request through ApiClient, with a
 * LocationListCallback on the same repository.
 */
package app.tasks;

import app.api.ApiClient;
import app.charging.LocationListCallback;
import app.charging.StationRepository;

import java.util.ArrayList;
import java.util.HashMap;

/** Work run after a delay; kind 1 requests the station list with the filters kept in StationRepository. */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                StationRepository repo = StationRepository.INSTANCE;
                HashMap<String, Object> params = new HashMap<>();
                params.put("CONNECTOR_TYPE_IDS", new ArrayList<Object>(repo.connectorTypeIds));
                // The flags become numbers: onlyAvailable true gives ONLY_AVAILABLE 1 and
                // highPowerOnly true gives MIN_DC_POWER 180; when false, each is 0.
                params.put("ONLY_AVAILABLE", repo.onlyAvailable ? 1 : 0);
                params.put("MIN_DC_POWER", repo.highPowerOnly ? 180 : 0);
                ApiClient.request("GET_MAP_PROCEDURE/GET_MAP_LOCATION_LIST", params, new LocationListCallback(repo, 1));
                break;
        }
    }
}
