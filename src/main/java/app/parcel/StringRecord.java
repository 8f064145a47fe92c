/*
 * Immutable holder of a single string, set by the constructor.
 */
package app.parcel;

public final class StringRecord {
    public final String text;

    public StringRecord(String text) {
        this.text = text;
    }
}
