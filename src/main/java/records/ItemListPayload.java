/*
 * Immutable pairing of an int number with an ArrayList of ItemEntry, kept by reference.
 */
package records;

import java.util.ArrayList;

public final class ItemListPayload {
    public final int number;
    public final ArrayList<ItemEntry> entries;

    public ItemListPayload(int number, ArrayList<ItemEntry> entries) {
        this.number = number;
        this.entries = entries;
    }
}
