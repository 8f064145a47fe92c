// Stand-in for AndroidX's saved fragment state: the fragment's class name and arguments, read in that order.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;

public final class m0_2 {
    public final String className;
    public final Bundle arguments;

    public m0_2(Parcel parcel) {
        className = parcel.readString();
        arguments = parcel.readBundle(m0_2.class.getClassLoader());
    }
}
