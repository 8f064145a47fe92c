package parcelstate;

import android.os.Parcel;
import android.os.Parcelable;

/** A saved state: the enclosing state read from the parcel first, then the saved value set by its reader. */
public final class ParcelReaderState {
    public final Parcelable superState;
    public int savedValue;

    public ParcelReaderState(Parcel parcel) {
        superState = parcel.readParcelable(ParcelReaderState.class.getClassLoader());
    }
}
