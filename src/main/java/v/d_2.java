package v;

import androidx.car.app.model.CarIcon;
import androidx.core.graphics.drawable.IconCompat;

/** Icon checks: an icon must be a drawable resource that exists. */
public final class d_2 {
    public static final d_2 b = new d_2();
    public static final d_2 c = new d_2();

    /** Checks an icon. */
    public void a(IconCompat icon) {
        if (icon == null || icon.type != IconCompat.TYPE_RESOURCE || icon.resourceName == null) {
            throw new IllegalArgumentException("Icon must be an existing resource");
        }
    }

    /** Checks a car icon's image. */
    public void b(CarIcon icon) {
        if (icon == null) throw new IllegalArgumentException("Icon is missing");
        a(icon.icon);
    }
}
