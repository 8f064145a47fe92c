package app.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.display.ScreenDimensions;

/**
 * Device memory settings.
 * The multiplier starts at 4 below API 26 and at 1 otherwise;
 * it is 0 on low-RAM devices running API 26 or newer.
 */
public final class MemoryBudget {
    public static final int DEFAULT_MULTIPLIER = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;
    public final Context context;
    public final ActivityManager activityManager;
    public final ScreenDimensions screenDimensions;
    public float memoryMultiplier = DEFAULT_MULTIPLIER;

    public MemoryBudget(Context context) {
        this.context = context;
        // The context must supply an ActivityManager, because the low-RAM check calls it on API 26
        // and newer.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.activityManager = am;
        this.screenDimensions = new ScreenDimensions(3, context.getResources().getDisplayMetrics());
        // Older low-RAM devices are not detected and keep the factor 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && am.isLowRamDevice()) {
            this.memoryMultiplier = 0.0f;
        }
    }
}
