/*
 * Immutable pairing of a string with an ArrayList of ListItem, whose CREATOR is a ParcelCreator
 * constructed with 0. The list is stored by reference, so later changes to it show through this
 * record.
 */
package app.parcel;

import android.os.Parcelable;

import java.util.ArrayList;

public final class StringItemList {
    public static final Parcelable.Creator<StringItemList> CREATOR = new ParcelCreator(0);
    public final String value;
    public final ArrayList<ListItem> items;

    public StringItemList(String value, ArrayList<ListItem> items) {
        this.value = value;
        this.items = items;
    }
}
