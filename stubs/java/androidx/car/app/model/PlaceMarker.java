// Stand-in for androidx.car.app.model.PlaceMarker: how a place is marked on the map.
package androidx.car.app.model;

public final class PlaceMarker {
    public final CarColor color;

    public PlaceMarker(Builder builder) {
        color = builder.a;
    }

    public static final class Builder {
        public CarColor a;
    }
}
