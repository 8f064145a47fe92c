package app.common;

import android.content.ServiceConnection;

/** A service connection that ConnectionTracker binds and unbinds without tracking. */
public interface UntrackedConnection extends ServiceConnection {
}
