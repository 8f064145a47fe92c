/*
 * Pairs an int with a text string, both fixed at construction.
 */
package app.parcel;

public final class NamedCountRecord {
    public final int number;
    public final String text;

    public NamedCountRecord(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
