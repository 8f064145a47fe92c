/*
 * Holds a binder, an array of intent filters and two strings, each in a final field. The array is
 * stored as passed, so the record shares it with its caller.
 */
package app.parcel;

import android.content.IntentFilter;
import android.os.IBinder;

public final class FilterBinderRecord {
    public final IBinder binder;
    public final IntentFilter[] filters;
    public final String first;
    public final String second;

    public FilterBinderRecord(IBinder binder, IntentFilter[] filters, String first, String second) {
        this.binder = binder;
        this.filters = filters;
        this.first = first;
        this.second = second;
    }
}
