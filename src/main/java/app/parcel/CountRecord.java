/*
 * Holds a single int number, fixed at construction.
 */
package app.parcel;

public final class CountRecord {
    public final int number;

    public CountRecord(int number) {
        this.number = number;
    }
}
