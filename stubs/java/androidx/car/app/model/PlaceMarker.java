// Stand-in for androidx.car.app.model.PlaceMarker: how a place is marked on the map.
package androidx.car.app.model;

public final class PlaceMarker {
    public final CarColor color;

    public PlaceMarker(Builder builder) {
        color = builder.color;
    }

    public static final class Builder {
        public CarColor color;
    }
}
