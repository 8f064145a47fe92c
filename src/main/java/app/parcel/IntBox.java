/*
 * Wraps a single int value in a final field set at construction.
 */
package app.parcel;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
