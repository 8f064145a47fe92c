/*
 * Immutable record of one station: id, name, position, status text, AC and DC socket counts, and
 * address. StationActionListener builds its navigation URIs from latitude and longitude, and the
 * constructor stores each value as given.
 */
package app.charging;

/** One charging station as the map lists it. */
public final class ChargeStation {
    public final String id;
    public final String name;
    public final double latitude;
    public final double longitude;
    /** The station's status text. */
    public final String description;
    public final int acSockets;
    public final int dcSockets;
    public final String address;

    public ChargeStation(String id, String name, double latitude, double longitude, String description,
            int acSockets, int dcSockets, String address) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.acSockets = acSockets;
        this.dcSockets = dcSockets;
        this.address = address;
    }
}
