// Stand-in for androidx.car.app.model.constraints.CarIconConstraints: the checks an icon must pass for a template.
package androidx.car.app.model.constraints;

import androidx.car.app.model.CarIcon;
import androidx.core.graphics.drawable.IconCompat;

/** Icon checks: an icon must be a drawable resource that exists. */
public final class CarIconConstraints {
    public static final CarIconConstraints UNCONSTRAINED = new CarIconConstraints();
    public static final CarIconConstraints DEFAULT = new CarIconConstraints();

    /** Checks an icon. */
    public void checkSupportedIcon(IconCompat icon) {
        if (icon == null || icon.type != IconCompat.TYPE_RESOURCE || icon.resourceName == null) {
            throw new IllegalArgumentException("Icon must be an existing resource");
        }
    }

    /** Checks a car icon's image. */
    public void validateOrThrow(CarIcon icon) {
        if (icon == null) throw new IllegalArgumentException("Icon is missing");
        checkSupportedIcon(icon.icon);
    }
}
