/*
 * Immutable pairing of an int number with a ParcelFieldRecord, set once in the constructor.
 */
package app.parcel;

public final class TypedHolderRecord {
    public final int number;
    public final ParcelFieldRecord record;

    public TypedHolderRecord(int number, ParcelFieldRecord record) {
        this.number = number;
        this.record = record;
    }
}
