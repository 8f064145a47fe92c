/*
 * Holds two ints, first and second, set once by the constructor.
 */
package app.parcel;

public final class PairCountRecord {
    public final int first;
    public final int second;

    public PairCountRecord(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
