// Stand-in for androidx.car.app.model.CarIcon: an image for the car screen, with its tint and type.
package androidx.car.app.model;

import androidx.core.graphics.drawable.IconCompat;

public final class CarIcon {
    public final IconCompat icon;
    public final CarColor tint;
    public final int type;

    public CarIcon(IconCompat icon, CarColor tint, int type) {
        this.icon = icon;
        this.tint = tint;
        this.type = type;
    }
}
