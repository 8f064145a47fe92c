// Stand-in for AndroidX's activity result: a result code and an optional intent, read in that order.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Parcel parcel) {
        resultCode = parcel.readInt();
        data = parcel.readTypedObject(Intent.CREATOR);
    }
}
