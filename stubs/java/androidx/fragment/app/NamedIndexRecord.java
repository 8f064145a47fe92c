// Stand-in for an AndroidX fragment state record: a name and an index, read in that order.
package androidx.fragment.app;

import android.os.Parcel;

public final class NamedIndexRecord {
    public final String name;
    public final int index;

    public NamedIndexRecord(Parcel parcel) {
        name = parcel.readString();
        index = parcel.readInt();
    }
}
