// Stand-in for androidx.car.app.CarContext: the app's context on the car screen, with its screen stack and the
// link to the host.
package androidx.car.app;

import android.content.Context;
import android.content.ContextWrapper;

public class CarContext extends ContextWrapper {
    /** The link to the car host. */
    public final HostDispatcher hostDispatcher;
    public final ScreenManager screenManager;

    public CarContext(Context base, HostDispatcher host) {
        super(base);
        hostDispatcher = host;
        screenManager = new ScreenManager(host);
    }
}
