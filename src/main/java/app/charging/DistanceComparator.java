/*
 * Orders charge stations by straight-line distance from one fixed origin, nearest first, using
 * MapScreen.distanceMeters. Both distances are worked out again on every comparison; nothing is
 * cached.
 */
package app.charging;

import androidx.car.app.model.CarLocation;

import java.util.Comparator;

// ════════════════════════════════════════════════════════════════════════════
//  Yardımcı SAM sınıfları
// ════════════════════════════════════════════════════════════════════════════

/** İstasyonları kullanıcı konumuna uzaklığa göre sıralar. */
public final class DistanceComparator implements Comparator<ChargeStation> {

    public final CarLocation origin;

    public DistanceComparator(CarLocation origin) {
        this.origin = origin;
    }

    @Override
    public final int compare(ChargeStation a, ChargeStation b) {
        CarLocation la = CarLocation.create(a.latitude, a.longitude);
        CarLocation lb = CarLocation.create(b.latitude, b.longitude);
        double da = MapScreen.distanceMeters(origin, la);
        double db = MapScreen.distanceMeters(origin, lb);
        // Equal distances compare as 0, so the sort keeps those stations in their input order.
        return Double.compare(da, db);
    }
}
