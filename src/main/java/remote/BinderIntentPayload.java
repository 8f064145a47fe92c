/*
 * Immutable record of an int, two IBinder references, a PendingIntent and a string, stored in
 * constructor argument order. Unlike BinderActionPayload, it has no ActionInfo and no third
 * binder.
 */
package remote;

import android.app.PendingIntent;
import android.os.IBinder;

public final class BinderIntentPayload {
    public final int number;
    public final IBinder first;
    public final IBinder second;
    public final PendingIntent pendingIntent;
    public final String text;

    public BinderIntentPayload(int number, IBinder first, IBinder second, PendingIntent pendingIntent, String text) {
        this.number = number;
        this.first = first;
        this.second = second;
        this.pendingIntent = pendingIntent;
        this.text = text;
    }
}
