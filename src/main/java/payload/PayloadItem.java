package payload;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

public final class PayloadItem {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<PayloadItem> CREATOR = new Parcelable.Creator<PayloadItem>() {
        @Override
        public PayloadItem createFromParcel(Parcel parcel) {
            parcel.setDataPosition(b_2.I(parcel));
            return new PayloadItem();
        }

        @Override
        public PayloadItem[] newArray(int size) {
            return new PayloadItem[size];
        }
    };
}
