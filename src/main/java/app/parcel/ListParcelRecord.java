/*
 * Pairs a number with a list of OptionalFloatRecord items and one TextCountRecord; the list is
 * stored as passed, not copied.
 */
package app.parcel;

import java.util.ArrayList;

public final class ListParcelRecord {
    public final int number;
    public final ArrayList<OptionalFloatRecord> items;
    public final TextCountRecord count;

    public ListParcelRecord(int number, ArrayList<OptionalFloatRecord> items, TextCountRecord count) {
        this.number = number;
        this.items = items;
        this.count = count;
    }
}
