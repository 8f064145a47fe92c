/*
 * Holds an int code and a String label and writes them into a Parcel as fields 2 and 3 inside one
 * object header. TypedCreator with kind 1, this class's CREATOR, reads that layout back into an
 * IdNamePair.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import base.ParcelBase;
import writer.ParcelWriter;

public final class IdNamePair extends ParcelBase {
    public static final Parcelable.Creator<IdNamePair> CREATOR = new TypedCreator(1);
    public final int code;
    public final String label;

    public IdNamePair(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeString(dest, 3, this.label);
        ParcelWriter.endHeader(start, dest);
    }
}
