/*
 * Pairs an int with a name string, both fixed at construction.
 */
package app.parcel;

public final class IntNameHolder {
    public final int number;
    public final String name;

    public IntNameHolder(int number, String name) {
        this.number = number;
        this.name = name;
    }
}
