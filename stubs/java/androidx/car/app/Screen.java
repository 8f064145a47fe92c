// Stand-in for androidx.car.app.Screen: one screen of a car app; the host asks it for its template.
package androidx.car.app;

import androidx.car.app.model.Template;

public abstract class Screen {
    /** The screen's car context. */
    public final CarContext a;

    protected Screen(CarContext carContext) {
        a = carContext;
    }

    /** Builds the template the host shows for this screen. */
    public abstract Template e();

    /** The app's screen stack. */
    public final ScreenManager c() {
        return a.screenManager;
    }

    /** Asks the host to rebuild the template. */
    public final void d() {
        a.b.invalidate();
    }
}
