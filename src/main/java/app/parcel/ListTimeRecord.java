/*
 * Holds a number, a long time value and a list of LongPairRecord items; the list is kept by
 * reference.
 */
package app.parcel;

import java.util.ArrayList;

public final class ListTimeRecord {
    public final int number;
    public final long time;
    public final ArrayList<LongPairRecord> items;

    public ListTimeRecord(int number, long time, ArrayList<LongPairRecord> items) {
        this.number = number;
        this.time = time;
        this.items = items;
    }
}
