/*
 * Binds and unbinds Android services while remembering each bound ServiceConnection, so that an
 * unbind reaches the instance that was actually bound. bindServiceInternal refuses packages
 * flagged as stopped and records each connection that is not an UntrackedConnection in a map keyed
 * by itself. It drops that record again when binding fails or throws. unbindService unbinds the
 * recorded instance, forgets it and swallows unbind errors, while UntrackedConnection instances
 * skip the map in both methods.
 */
package app.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.common.Preconditions;
import app.common.UntrackedConnection;
import app.packages.PackageInfoProvider;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static volatile ConnectionTracker INSTANCE;
    public static final Object LOCK = new Object();

    /**
     * Each key maps to itself; putIfAbsent keeps the first instance bound, and that stored value
     * is what unbindService passes on.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * Double-checked locking: volatile makes the unlocked check safe and LOCK stops two threads
     * from creating separate instances.
     */
    public static ConnectionTracker getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = INSTANCE;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        if (!(serviceConnection instanceof UntrackedConnection) && connections.containsKey(serviceConnection)) {
            try {
                ServiceConnection trackedConnection = (ServiceConnection) connections.get(serviceConnection);
                try {
                    context.unbindService(trackedConnection);
                    return;
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                    return;
                }
            } finally {
                // Runs even though both inner paths return, so a recorded connection is forgotten
                // whether or not unbinding succeeded.
                connections.remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    public final boolean bindServiceInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String hostPackage = component.getPackageName();
            try {
                ApplicationInfo applicationInfo = PackageInfoProvider.forContext(context).getApplicationInfo(0, hostPackage);
                // A stopped target package returns false without binding; if the lookup throws
                // NameNotFoundException, the check is skipped and binding proceeds.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        if (!(serviceConnection instanceof UntrackedConnection)) {
            ServiceConnection previous = (ServiceConnection) connections.putIfAbsent(serviceConnection, serviceConnection);
            // Rebinding the same instance returns itself and is not logged; only a distinct but
            // equal connection warns, and the first one stays stored.
            if (previous != null && serviceConnection != previous) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, callerName, intent.getAction()));
            }
            try {
                // The Executor overload needs API 29 (Q) and a non-null executor; otherwise the
                // classic overload is used.
                boolean hasBindServiceWithExecutor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null;
                boolean bound = hasBindServiceWithExecutor ? context.bindService(intent, flags, executor, serviceConnection) : context.bindService(intent, serviceConnection, flags);
                if (!bound) {
                    // The two-argument remove drops the record only while it still maps to an
                    // equal value, so a failed bind leaves no record behind.
                    connections.remove(serviceConnection, serviceConnection);
                }
                return bound;
            } catch (Throwable t) {
                connections.remove(serviceConnection, serviceConnection);
                throw t;
            }
        }
        boolean canBindWithExecutor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null;
        return canBindWithExecutor ? context.bindService(intent, flags, executor, serviceConnection) : context.bindService(intent, serviceConnection, flags);
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Passing no executor means the classic bindService overload is always used; the context's
        // class name only labels the duplicate warning.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }
}
