package app.charging;

import java.util.ArrayList;

/**
 * A charging device by name, with its connectors.
 */
public final class StationGroup {

    public final String name;
    public final ArrayList<ConnectorInfo> connectors;

    /**
     * Keeps the given list object itself, so later changes to it show here.
     */
    public StationGroup(String name, ArrayList<ConnectorInfo> connectors) {
        this.name = name;
        this.connectors = connectors;
    }
}
