/*
 * Holds four strings, a TextCountRecord, a ListFlagRecord and a Float, all final. The value is
 * boxed, so it can be null where a plain float could not. CREATOR gives Parcelable code a creator,
 * and ListParcelRecord keeps lists of these.
 */
package app.parcel;

import android.os.Parcelable;

public final class OptionalFloatRecord {
    public static final Parcelable.Creator<OptionalFloatRecord> CREATOR = new TypedCreator(21);
    public final String first;
    public final String second;
    public final TextCountRecord count;
    public final String third;
    public final String fourth;
    public final Float value;
    public final ListFlagRecord flags;

    public OptionalFloatRecord(String first, String second, TextCountRecord count, String third, String fourth, Float value, ListFlagRecord flags) {
        this.first = first;
        this.second = second;
        this.count = count;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
        this.flags = flags;
    }
}
