/*
 * Pairs a number with a list of StringItemList objects; the list reference is shared with the
 * caller.
 */
package app.parcel;

import java.util.ArrayList;

public final class IntListHolder {
    public final int number;
    public final ArrayList<StringItemList> items;

    public IntListHolder(int number, ArrayList<StringItemList> items) {
        this.number = number;
        this.items = items;
    }
}
