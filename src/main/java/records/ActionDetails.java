/*
 * Creator that reads one safe-parcel object without keeping anything. The parcel's position is set
 * to the end returned by validateObjectHeader so the next read follows the object, and an empty
 * ActionDetails is returned.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ActionDetails {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<ActionDetails> CREATOR = new Parcelable.Creator<ActionDetails>() {
        @Override
        public ActionDetails createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new ActionDetails();
        }

        @Override
        public ActionDetails[] newArray(int size) {
            return new ActionDetails[size];
        }
    };
}
