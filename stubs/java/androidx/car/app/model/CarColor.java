// Stand-in for androidx.car.app.model.CarColor: the host's standard colors.
package androidx.car.app.model;

/**
 * Has fewer colors than the library's CarColor.
 */
public final class CarColor {
    public static final CarColor GREEN = new CarColor("GREEN");
    public static final CarColor BLUE = new CarColor("BLUE");
    public static final CarColor YELLOW = new CarColor("YELLOW");

    public final String name;

    private CarColor(String name) {
        this.name = name;
    }
}
