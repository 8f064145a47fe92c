/*
 * Immutable record of a long, an array of PayloadItem, an int and a boolean. The array is kept by
 * reference, not copied.
 */
package payload;

public final class LongPayload {
    public final long value;
    public final PayloadItem[] items;
    public final int number;
    public final boolean flag;

    public LongPayload(long value, PayloadItem[] items, int number, boolean flag) {
        this.value = value;
        this.items = items;
        this.number = number;
        this.flag = flag;
    }
}
