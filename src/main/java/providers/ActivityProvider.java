package providers;

import android.app.Activity;

/** Gives plugins the activity that hosts them. */
public class ActivityProvider {
    public final Activity activity;

    public ActivityProvider(Activity activity) {
        this.activity = activity;
    }
}
