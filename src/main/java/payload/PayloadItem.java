/*
 * Creator that validates one safe-parcel object header and jumps the parcel to the returned end
 * position, so that reading continues after the object. It returns an empty PayloadItem.
 */
package payload;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadItem {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<PayloadItem> CREATOR = new Parcelable.Creator<PayloadItem>() {
        @Override
        public PayloadItem createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new PayloadItem();
        }

        @Override
        public PayloadItem[] newArray(int size) {
            return new PayloadItem[size];
        }
    };
}
