// Stand-in for androidx.car.app.Session: one run of the car app; it hands the host the first screen.
package androidx.car.app;

import android.content.Intent;

public abstract class Session {
    CarContext carContext;

    public final CarContext getCarContext() {
        return carContext;
    }

    public abstract Screen onCreateScreen(Intent intent);
}
