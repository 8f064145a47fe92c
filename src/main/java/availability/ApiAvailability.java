/*
 * Checks the Play services package in a fixed order and returns the first ConnectionResult code
 * that applies. That is SERVICE_MISSING if the package manager cannot find it,
 * SERVICE_VERSION_UPDATE_REQUIRED if its versionCode is below minVersion, and SERVICE_DISABLED if
 * its application is disabled. Otherwise it returns SUCCESS.
 */
package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;

/** Tells whether Play services on this device can serve the app, as a ConnectionResult code. */
public class ApiAvailability {
    public static final String PACKAGE = "com.google.android.gms";
    public static final ApiAvailability instance = new ApiAvailability();

    @SuppressWarnings("deprecation")
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
        if (info.versionCode < minVersion) {
            return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        // A null applicationInfo counts as enabled, so only an explicit disabled flag yields
        // SERVICE_DISABLED.
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return ConnectionResult.SERVICE_DISABLED;
        }
        return ConnectionResult.SUCCESS;
    }
}
