/*
 * Immutable holder of a single int, set by the constructor.
 */
package app.parcel;

public final class SingleCountRecord {
    public final int number;

    public SingleCountRecord(int number) {
        this.number = number;
    }
}
