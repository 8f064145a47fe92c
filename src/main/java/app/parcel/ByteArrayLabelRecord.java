/*
 * Immutable holder of a number, two strings and a byte array. The array is kept by reference, so
 * the caller's later changes to it show through.
 */
package app.parcel;

public final class ByteArrayLabelRecord {
    public final int number;
    public final String first;
    public final byte[] bytes;
    public final String second;

    public ByteArrayLabelRecord(int number, String first, byte[] bytes, String second) {
        this.number = number;
        this.first = first;
        this.bytes = bytes;
        this.second = second;
    }
}
