package app.charging;

import java.util.ArrayList;

/**
 * Named group of stations.
 */
public final class StationGroup {

    public final String name;
    public final ArrayList<ConnectorInfo> stations;

    /**
     * Keeps the given list object itself, so later changes to it show here.
     */
    public StationGroup(String name, ArrayList<ConnectorInfo> stations) {
        this.name = name;
        this.stations = stations;
    }
}
