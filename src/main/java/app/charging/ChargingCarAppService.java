package app.charging;

import androidx.car.app.Session;
import androidx.car.app.CarAppService;

/** The service a car host binds to run the charging app. */
public final class ChargingCarAppService extends CarAppService {
    @Override
    public Session onCreateSession() {
        return new AppSession();
    }
}
