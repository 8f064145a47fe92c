package records;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

public final class ActionDetails {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<ActionDetails> CREATOR = new Parcelable.Creator<ActionDetails>() {
        @Override
        public ActionDetails createFromParcel(Parcel parcel) {
            parcel.setDataPosition(b_2.I(parcel));
            return new ActionDetails();
        }

        @Override
        public ActionDetails[] newArray(int size) {
            return new ActionDetails[size];
        }
    };
}
