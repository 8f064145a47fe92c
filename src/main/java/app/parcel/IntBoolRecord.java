/*
 * Holds one int and one boolean; neither can change after the constructor runs.
 */
package app.parcel;

public final class IntBoolRecord {
    public final int number;
    public final boolean flag;

    public IntBoolRecord(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}
