/*
 * Holds an int and a boolean, set once by the constructor.
 */
package app.parcel;

public final class IntFlag {
    public final int number;
    public final boolean flag;

    public IntFlag(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}
