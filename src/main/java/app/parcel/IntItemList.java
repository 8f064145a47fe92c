/*
 * Pairs a number with a mutable list of ListItem objects, stored without copying.
 */
package app.parcel;

import java.util.ArrayList;

public final class IntItemList {
    public final int number;
    public final ArrayList<ListItem> items;

    public IntItemList(int number, ArrayList<ListItem> items) {
        this.number = number;
        this.items = items;
    }
}
