// Stand-in for androidx.car.app.model.Place: a location with its map marker.
package androidx.car.app.model;

public final class Place {
    public final CarLocation location;
    public final PlaceMarker marker;

    public Place(Builder builder) {
        location = builder.location;
        marker = builder.marker;
    }

    public static final class Builder {
        public CarLocation location;
        public PlaceMarker marker;
    }
}
