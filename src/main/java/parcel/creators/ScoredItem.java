package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

public final class ScoredItem {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<ScoredItem> CREATOR = new Parcelable.Creator<ScoredItem>() {
        @Override
        public ScoredItem createFromParcel(Parcel parcel) {
            parcel.setDataPosition(b_2.I(parcel));
            return new ScoredItem();
        }

        @Override
        public ScoredItem[] newArray(int size) {
            return new ScoredItem[size];
        }
    };
}
