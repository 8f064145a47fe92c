/*
 * Holds an int of flags, four booleans and a list of StringFlag items. The fields are final, but
 * the ArrayList is stored as given and stays mutable, so items added to it later appear here.
 */
package app.parcel;

import java.util.ArrayList;

public final class FlagSet {
    public final int flags;
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;
    public final ArrayList<StringFlag> items;

    public FlagSet(int flags, boolean first, boolean second, boolean third, boolean fourth, ArrayList<StringFlag> items) {
        this.flags = flags;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.items = items;
    }
}
