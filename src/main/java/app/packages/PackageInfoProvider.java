/*
 * Wraps a context and asks its package manager for application info; forContext just calls the
 * constructor.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Reads package information through the context's package manager. */
public class PackageInfoProvider {
    public final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }

    public static PackageInfoProvider forContext(Context context) {
        return new PackageInfoProvider(context);
    }

    /**
     * The arguments reach the platform call in reverse order, and an unknown package raises
     * NameNotFoundException to the caller.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
