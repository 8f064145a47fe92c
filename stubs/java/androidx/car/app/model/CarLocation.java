// Stand-in for androidx.car.app.model.CarLocation: a latitude and longitude.
package androidx.car.app.model;

/**
 * Equality here is identity; the library's CarLocation compares coordinates.
 */
public final class CarLocation {
    private final double latitude;
    private final double longitude;

    private CarLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static CarLocation create(double latitude, double longitude) {
        return new CarLocation(latitude, longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
