/*
 * Creator that consumes one safe-parcel object and keeps none of it. The parcel is moved to the
 * end position returned by validateObjectHeader, so reading resumes past the object, and an empty
 * ScoredItem is returned.
 */
package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScoredItem {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<ScoredItem> CREATOR = new Parcelable.Creator<ScoredItem>() {
        @Override
        public ScoredItem createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new ScoredItem();
        }

        @Override
        public ScoredItem[] newArray(int size) {
            return new ScoredItem[size];
        }
    };
}
