package app.charging;

/** Told by StationRepository when the station data changed. */
public interface MapDataListener {
    void onDataLoaded();
}
