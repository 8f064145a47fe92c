/*
 * Immutable record nesting a BoolIntPayload with two booleans, an int and two int arrays. The
 * arrays and the nested payload are kept by reference, so later changes to an array show through
 * here.
 */
package records;

public final class IntArrayPayload {
    public final BoolIntPayload payload;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstArray;
    public final int number;
    public final int[] secondArray;

    public IntArrayPayload(BoolIntPayload payload, boolean firstFlag, boolean secondFlag, int[] firstArray, int number, int[] secondArray) {
        this.payload = payload;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArray = firstArray;
        this.number = number;
        this.secondArray = secondArray;
    }
}
