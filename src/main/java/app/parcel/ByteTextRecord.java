/*
 * Holds two bytes and a text in final fields, set once by the constructor.
 */
package app.parcel;

public final class ByteTextRecord {
    public final byte first;
    public final byte second;
    public final String text;

    public ByteTextRecord(byte first, byte second, String text) {
        this.first = first;
        this.second = second;
        this.text = text;
    }
}
