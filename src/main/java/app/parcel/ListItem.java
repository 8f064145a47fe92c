/*
 * Holds a number, two strings and a boolean, all final. CREATOR exposes a Parcelable.Creator so
 * instances can be rebuilt from a parcel, and IntItemList keeps lists of these.
 */
package app.parcel;

import android.os.Parcelable;

public final class ListItem {
    public static final Parcelable.Creator<ListItem> CREATOR = new TypedCreator(8);
    public final int number;
    public final String first;
    public final String second;
    public final boolean flag;

    public ListItem(int number, String first, String second, boolean flag) {
        this.number = number;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
