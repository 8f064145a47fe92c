/*
 * Pairs a number with a name string in final fields.
 */
package app.parcel;

public final class NamedInt {
    public final int number;
    public final String name;

    public NamedInt(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
