/*
 * Pairs an int with a boolean in final fields fixed at construction.
 */
package app.parcel;

public final class FlaggedInt {
    public final int number;
    public final boolean flag;

    public FlaggedInt(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}
