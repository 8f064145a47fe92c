/*
 * Immutable record of a string and two ints, held in constructor order. Its CREATOR comes from
 * TypedCreator rather than ParcelCreator, constructed with 4.
 */
package app.parcel;

import android.os.Parcelable;

public final class TextCountRecord {
    public static final Parcelable.Creator<TextCountRecord> CREATOR = new TypedCreator(4);
    public final String text;
    public final int first;
    public final int second;

    public TextCountRecord(String text, int first, int second) {
        this.text = text;
        this.first = first;
        this.second = second;
    }
}
