// Stand-in for AndroidX's saved fragment state: the fragment's class name and arguments, read in that order.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;

public final class FragmentState {
    public final String className;
    public final Bundle arguments;

    public FragmentState(Parcel parcel) {
        className = parcel.readString();
        arguments = parcel.readBundle(FragmentState.class.getClassLoader());
    }
}
