/*
 * Pairs a number with one StringItemList, both held in final fields.
 */
package app.parcel;

public final class IntWithItem {
    public final int number;
    public final StringItemList item;

    public IntWithItem(int number, StringItemList item) {
        this.number = number;
        this.item = item;
    }
}
