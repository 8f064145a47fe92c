/*
 * Pairs a number with one ParcelableItem, both kept in final fields.
 */
package app.parcel;

public final class IntDataHolder {
    public final int number;
    public final ParcelableItem item;

    public IntDataHolder(int number, ParcelableItem item) {
        this.number = number;
        this.item = item;
    }
}
