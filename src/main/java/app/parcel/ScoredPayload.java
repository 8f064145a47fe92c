/*
 * Immutable wrapper of one byte array, kept by reference, whose CREATOR is a ParcelCreator
 * constructed with 12.
 */
package app.parcel;

import android.os.Parcelable;

public final class ScoredPayload {
    public static final Parcelable.Creator<ScoredPayload> CREATOR = new ParcelCreator(12);
    public final byte[] data;

    public ScoredPayload(byte[] data) {
        this.data = data;
    }
}
