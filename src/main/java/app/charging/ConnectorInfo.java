/*
 * Copies a socket map's connector type, status text, power and price into strings, and keeps the
 * map itself in data.
 */
package app.charging;

import java.util.HashMap;

/** One socket of a charging device, read from its map. */
public final class ConnectorInfo {
    public final HashMap data;
    public final String type;
    public final String status;
    public final String power;
    public final String price;

    public ConnectorInfo(HashMap data) {
        this.data = data;
        type = text(data.get("CONNECTOR_TYPE"));
        status = text(data.get("SOCKET_STATUS_TXT"));
        power = text(data.get("POWER"));
        price = text(data.get("PRICE"));
    }

    /**
     * Null stays null and anything else goes through String.valueOf, so 22 gives "22".
     */
    static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
