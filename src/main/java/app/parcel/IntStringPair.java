/*
 * Pairs an int with a text string in final fields.
 */
package app.parcel;

public final class IntStringPair {
    public final int number;
    public final String text;

    public IntStringPair(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
