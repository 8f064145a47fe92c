/*
 * Holds a number and a boolean, both set once by the constructor.
 */
package app.parcel;

public final class FlagValue {
    public final int number;
    public final boolean flag;

    public FlagValue(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}
