/*
 * Holds a byte array with flags and a count; the array is stored without a copy.
 */
package app.parcel;

public final class BytesFlagsRecord {
    public final byte[] bytes;
    public final int flags;
    public final int count;

    public BytesFlagsRecord(byte[] bytes, int flags, int count) {
        this.bytes = bytes;
        this.flags = flags;
        this.count = count;
    }
}
