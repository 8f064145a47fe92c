/*
 * Holds an int with two booleans, first and second, all final and set at construction.
 */
package app.parcel;

public final class IntFlagPair {
    public final int number;
    public final boolean first;
    public final boolean second;

    public IntFlagPair(int number, boolean first, boolean second) {
        this.number = number;
        this.first = first;
        this.second = second;
    }
}
