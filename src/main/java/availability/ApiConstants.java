package availability;

public final class ApiConstants {
    /** The oldest Play services version code the app works with. */
    public static final int requiredVersion = 12451000;

    private ApiConstants() {
    }
}
