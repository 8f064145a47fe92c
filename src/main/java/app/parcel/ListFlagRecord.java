/*
 * Holds a list of strings and a boolean, with the list stored uncopied. CREATOR gives Parcelable
 * code a creator for this type, and OptionalFloatRecord holds one of these.
 */
package app.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

public final class ListFlagRecord {
    public static final Parcelable.Creator<ListFlagRecord> CREATOR = new TypedCreator(23);
    public final ArrayList<String> strings;
    public final boolean flag;

    public ListFlagRecord(ArrayList<String> strings, boolean flag) {
        this.strings = strings;
        this.flag = flag;
    }
}
