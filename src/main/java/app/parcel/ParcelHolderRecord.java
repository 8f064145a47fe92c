/*
 * Immutable holder pairing an int number with a ParcelableItem, both set once by the constructor.
 */
package app.parcel;

public final class ParcelHolderRecord {
    public final int number;
    public final ParcelableItem item;

    public ParcelHolderRecord(int number, ParcelableItem item) {
        this.number = number;
        this.item = item;
    }
}
