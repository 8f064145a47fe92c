/*
 * Wraps a single int value, fixed once the constructor runs.
 */
package app.parcel;

public final class IntPayload {
    public final int value;

    public IntPayload(int value) {
        this.value = value;
    }
}
