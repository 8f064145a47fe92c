/*
 * Creator that moves the parcel to the end position returned by validateObjectHeader, stepping
 * over one whole safe-parcel object. It returns an empty ItemEntry.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ItemEntry {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<ItemEntry> CREATOR = new Parcelable.Creator<ItemEntry>() {
        @Override
        public ItemEntry createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new ItemEntry();
        }

        @Override
        public ItemEntry[] newArray(int size) {
            return new ItemEntry[size];
        }
    };
}
