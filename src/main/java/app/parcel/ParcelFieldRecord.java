/*
 * Holds three strings in final fields. Its CREATOR is a ParcelCreator, unlike the TypedCreator
 * used by ListItem and the other records here.
 */
package app.parcel;

import android.os.Parcelable;

public final class ParcelFieldRecord {
    public static final Parcelable.Creator<ParcelFieldRecord> CREATOR = new ParcelCreator(2);
    public final String first;
    public final String second;
    public final String third;

    public ParcelFieldRecord(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
