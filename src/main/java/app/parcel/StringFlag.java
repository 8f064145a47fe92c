/*
 * Immutable pair of a string and a boolean flag, whose CREATOR is a ParcelCreator constructed with
 * 3.
 */
package app.parcel;

import android.os.Parcelable;

public final class StringFlag {
    public static final Parcelable.Creator<StringFlag> CREATOR = new ParcelCreator(3);
    public final String text;
    public final boolean flag;

    public StringFlag(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }
}
