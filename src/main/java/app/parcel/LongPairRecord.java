/*
 * Holds a long value with two strings, all final. CREATOR gives Parcelable code a creator for this
 * type, and ListTimeRecord keeps lists of these records.
 */
package app.parcel;

import android.os.Parcelable;

public final class LongPairRecord {
    public static final Parcelable.Creator<LongPairRecord> CREATOR = new TypedCreator(10);
    public final long value;
    public final String first;
    public final String second;

    public LongPairRecord(long value, String first, String second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }
}
