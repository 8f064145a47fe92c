/*
 * Immutable record of an int, an ActionInfo, three IBinder references, a PendingIntent and a
 * string, held in constructor argument order. The first and second binders come before the
 * PendingIntent and the third after it.
 */
package remote;

import android.app.PendingIntent;
import android.os.IBinder;

public final class BinderActionPayload {
    public final int number;
    public final ActionInfo info;
    public final IBinder first;
    public final IBinder second;
    public final PendingIntent pendingIntent;
    public final IBinder third;
    public final String text;

    public BinderActionPayload(int number, ActionInfo info, IBinder first, IBinder second, PendingIntent pendingIntent, IBinder third, String text) {
        this.number = number;
        this.info = info;
        this.first = first;
        this.second = second;
        this.pendingIntent = pendingIntent;
        this.third = third;
        this.text = text;
    }
}
