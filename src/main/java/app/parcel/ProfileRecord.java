/*
 * Immutable pairing of an int number with a ListItem, set once in the constructor.
 */
package app.parcel;

public final class ProfileRecord {
    public final int number;
    public final ListItem item;

    public ProfileRecord(int number, ListItem item) {
        this.number = number;
        this.item = item;
    }
}
