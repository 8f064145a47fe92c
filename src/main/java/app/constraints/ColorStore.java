package app.constraints;

import androidx.car.app.model.CarColor;

import java.util.Arrays;
import java.util.List;

/** Checks a color for a template slot against the colors it takes. */
public final class ColorStore {
    public static final ColorStore DEFAULT = new ColorStore(CarColor.GREEN, CarColor.BLUE, CarColor.YELLOW);

    public final List<CarColor> allowed;

    public ColorStore(CarColor... allowed) {
        this.allowed = Arrays.asList(allowed);
    }

    public void validate(CarColor color) {
        if (!allowed.contains(color)) throw new IllegalArgumentException("Color not allowed here");
    }
}
