package result;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** An action attached to a Status, to be resolved by the caller. */
public class PendingAction {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<PendingAction> CREATOR = new Parcelable.Creator<PendingAction>() {
        @Override
        public PendingAction createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new PendingAction();
        }

        @Override
        public PendingAction[] newArray(int size) {
            return new PendingAction[size];
        }
    };
}
