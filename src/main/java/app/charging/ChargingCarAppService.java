package app.charging;

import androidx.car.app.A_2;
import androidx.car.app.CarAppService;

/** The service a car host binds to run the charging app. */
public final class ChargingCarAppService extends CarAppService {
    @Override
    public A_2 onCreateSession() {
        return new AppSession();
    }
}
