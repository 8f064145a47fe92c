/*
 * Immutable pair of an int number and a boolean flag, set in the constructor.
 */
package payload;

public final class IntBooleanPayload {
    public final int number;
    public final boolean flag;

    public IntBooleanPayload(int number, boolean flag) {
        this.number = number;
        this.flag = flag;
    }
}
