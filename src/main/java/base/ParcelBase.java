package base;

import android.os.Parcelable;

/** Base of the records that write themselves in the safe-parcel layout. */
public abstract class ParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
