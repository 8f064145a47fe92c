/*
 * Holds a byte array with two ints; the array is stored as passed, not copied.
 */
package app.parcel;

public final class BytesCountRecord {
    public final byte[] bytes;
    public final int first;
    public final int second;

    public BytesCountRecord(byte[] bytes, int first, int second) {
        this.bytes = bytes;
        this.first = first;
        this.second = second;
    }
}
