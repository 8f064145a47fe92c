// Stand-in for androidx.car.app.model.Metadata: the place a row stands for.
package androidx.car.app.model;

public final class Metadata {
    public final Place place;

    public Metadata(Builder builder) {
        place = builder.place;
    }

    public static final class Builder {
        public Place place;
    }
}
